/* Stand-in (stubs/) for the Spigot API's YamlConfiguration: real YAML through SnakeYAML, with the header
 * written as "# " lines and read back from the file's leading comment lines. */
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

import org.bukkit.configuration.ConfigurationSection;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends ConfigurationSection {
    private final YamlConfigurationOptions options = new YamlConfigurationOptions();

    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration config = new YamlConfiguration();
        try {
            String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            StringBuilder header = new StringBuilder();
            for (String line : text.split("\n")) {
                if (!line.startsWith("#")) break;
                header.append(header.length() > 0 ? "\n" : "").append(line.replaceFirst("^# ?", ""));
            }
            if (header.length() > 0) config.options().header(header.toString());
            Object root = new Yaml().load(text);
            if (root instanceof Map) ((Map<?, ?>) root).forEach((k, v) -> config.set(String.valueOf(k), v));
        } catch (Exception e) {
            // Prints every failure, even a missing file, which Bukkit skips silently.
            System.out.println("Cannot load " + file + ": " + e);
        }
        return config;
    }

    public YamlConfigurationOptions options() {
        return options;
    }

    public void save(File file) throws IOException {
        DumperOptions dump = new DumperOptions();
        dump.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        StringBuilder text = new StringBuilder();
        if (options.header() != null)
            for (String line : options.header().split("\n", -1)) text.append("# ").append(line).append('\n');
        Map<String, Object> map = toMap();
        if (!map.isEmpty()) text.append(new Yaml(dump).dump(map));
        // Fails when the parent folder is missing, whereas Bukkit's save creates the parent
        // folders first.
        Files.write(file.toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
    }
}
