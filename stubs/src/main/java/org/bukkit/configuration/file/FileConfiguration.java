// Stand-in for Bukkit's FileConfiguration (Minecraft server API): a YAML file's values, read by
// dotted path.
package org.bukkit.configuration.file;

import java.util.Map;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public class FileConfiguration {
    private final Map<String, Object> values;

    public String getString(String path) {
        Object value = values;
        for (String key : path.split("\\.")) value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
        return value == null ? null : value.toString();
    }
}
