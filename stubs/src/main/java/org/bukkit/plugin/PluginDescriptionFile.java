/* Stand-in (stubs/) for the Spigot API's PluginDescriptionFile: a plugin.yml's name, version, main
 * class and commands. */
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {
    private final Map<String, Object> map;

    /**
     * Checks nothing; Spigot's throws InvalidDescriptionException when name, version or main is
     * missing or invalid.
     */
    public PluginDescriptionFile(InputStream stream) {
        this.map = new Yaml().load(stream);
    }

    public String getName() {
        return String.valueOf(map.get("name"));
    }

    public String getVersion() {
        return String.valueOf(map.get("version"));
    }

    public String getMain() {
        return String.valueOf(map.get("main"));
    }

    @SuppressWarnings("unchecked")
    public Set<String> getCommandNames() {
        Object commands = map.get("commands");
        return commands == null ? Collections.emptySet() : ((Map<String, Object>) commands).keySet();
    }
}
