/* Stand-in (stubs/) for the Spigot API's Enchantment. */
package org.bukkit.enchantments;

public final class Enchantment {
    public static final Enchantment MENDING = new Enchantment();

    private Enchantment() {
    }
}
