/* Stand-in (stubs/) for the Spigot API's YamlConfigurationOptions: the header. */
package org.bukkit.configuration.file;

public class YamlConfigurationOptions {
    private String header;

    public YamlConfigurationOptions header(String value) {
        this.header = value;
        return this;
    }

    public String header() {
        return header;
    }
}
