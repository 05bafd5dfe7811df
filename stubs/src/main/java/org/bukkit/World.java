/* Stand-in (stubs/) for the Spigot API's World: a world is known by its name. */
package org.bukkit;

public class World {
    private final String name;

    public World(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
