// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;
import org.bukkit.*;
import org.bukkit.command.*;
import org.yaml.snakeyaml.*;

public class JavaPlugin {
    static JavaPlugin enabled;
    Server server;
    File file;
    Config config;

    public static <T extends JavaPlugin> T getPlugin(Class<T> type) { return type.cast(enabled); }

    public void enable(Server server, File folder) {
        this.server = server;
        file = new File(folder, "config.yml");
        enabled = this;
        onEnable();
    }

    public void onEnable() { }
    public void onDisable() { }
    public Server getServer() { return server; }
    public Command getCommand(String name) { return server.commands.get(name); }
    public Config getConfig() { if (config == null) reloadConfig(); return config; }

    public void saveDefaultConfig() {
        file.getParentFile().mkdirs();
        try {
            if (!file.exists()) Files.copy(getClass().getResourceAsStream("/config.yml"), file.toPath());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void reloadConfig() {
        // The jar's config.yml is read only when the file is missing; Bukkit also uses it as
        // defaults for keys the file lacks.
        try (InputStream in = file.exists() ? new FileInputStream(file) : getClass().getResourceAsStream("/config.yml")) {
            config = new Config(new Yaml().load(in));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static class Config {
        final Map<?, ?> root;
        final Map<String, Object> values = new HashMap<>();

        Config(Map<?, ?> root) {
            this.root = root;
            add("", root);
        }

        void add(String prefix, Map<?, ?> map) {
            map.forEach((key, value) -> {
                values.put(prefix + key, value);
                if (value instanceof Map) add(prefix + key + ".", (Map<?, ?>) value);
            });
        }

        public Config options() { return this; }
        public void copyDefaults() { }
        public String getString(String path) { return (String) values.get(path); }
        /**
         * A missing key throws here; Bukkit returns 0.
         */
        public int getInt(String path) { return (Integer) values.get(path); }
        public List<String> getStringList(String path) { return (List<String>) values.get(path); }
        public Config getConfigurationSection(String path) { return new Config((Map<?, ?>) values.get(path)); }
        /**
         * The deep flag is ignored; only top-level keys come back.
         */
        public List<String> getKeys(boolean deep) { return root.keySet().stream().map(String::valueOf).collect(Collectors.toList()); }
    }
}
