/* Stand-in (stubs/) for the Spigot API's ConfigurationSection: values under dotted paths, where each
 * dot steps into a nested section. */
package org.bukkit.configuration;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A concrete class here, whereas in Bukkit ConfigurationSection is an interface that MemorySection
 * implements.
 */
public class ConfigurationSection {
    private final Map<String, Object> map = new LinkedHashMap<>();

    public Object get(String path) {
        int dot = path.indexOf('.');
        if (dot < 0) return map.get(path);
        Object section = map.get(path.substring(0, dot));
        return section instanceof ConfigurationSection ? ((ConfigurationSection) section).get(path.substring(dot + 1)) : null;
    }

    /** A null value removes the path; a Map becomes a nested section. */
    public void set(String path, Object value) {
        int dot = path.indexOf('.');
        if (dot >= 0) {
            String key = path.substring(0, dot);
            if (!(map.get(key) instanceof ConfigurationSection)) {
                if (value == null) return;
                map.put(key, new ConfigurationSection());
            }
            ((ConfigurationSection) map.get(key)).set(path.substring(dot + 1), value);
        } else if (value == null) {
            map.remove(path);
        } else if (value instanceof Map) {
            ConfigurationSection section = new ConfigurationSection();
            ((Map<?, ?>) value).forEach((k, v) -> section.set(String.valueOf(k), v));
            map.put(path, section);
        } else {
            map.put(path, value);
        }
    }

    public boolean contains(String path) {
        return get(path) != null;
    }

    public Set<String> getKeys(boolean deep) {
        Set<String> keys = new LinkedHashSet<>();
        map.forEach((key, value) -> {
            keys.add(key);
            if (deep && value instanceof ConfigurationSection)
                ((ConfigurationSection) value).getKeys(true).forEach(k -> keys.add(key + "." + k));
        });
        return keys;
    }

    public ConfigurationSection getConfigurationSection(String path) {
        Object value = get(path);
        return value instanceof ConfigurationSection ? (ConfigurationSection) value : null;
    }

    public String getString(String path) {
        Object value = get(path);
        return value == null ? null : value.toString();
    }

    /** Reads a number, or a numeric string such as "1"; anything else is 0. */
    public int getInt(String path) {
        Object value = get(path);
        if (value instanceof Number) return ((Number) value).intValue();
        try {
            return Integer.parseInt(String.valueOf(value).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public boolean getBoolean(String path) {
        Object value = get(path);
        return value instanceof Boolean ? (Boolean) value : false;
    }

    public List<String> getStringList(String path) {
        List<String> list = new ArrayList<>();
        // Every element, even a nested map or a null, becomes text here, unlike Bukkit, which
        // keeps only strings and primitive wrappers and skips the rest.
        if (get(path) instanceof List) ((List<?>) get(path)).forEach(o -> list.add(String.valueOf(o)));
        return list;
    }

    /** The section as nested maps, for writing. */
    protected Map<String, Object> toMap() {
        Map<String, Object> out = new LinkedHashMap<>();
        map.forEach((k, v) -> out.put(k, v instanceof ConfigurationSection ? ((ConfigurationSection) v).toMap() : v));
        return out;
    }
}
