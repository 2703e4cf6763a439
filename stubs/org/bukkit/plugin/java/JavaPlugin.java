// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.*;
import java.util.HashMap;
import org.bukkit.Server;
import org.bukkit.command.*;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
    public Server server;
    public File configFile;
    Configuration config;

    public void onEnable(){}
    public void onDisable(){}
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args){ return false; }
    public Server getServer(){ return server; }
    public Command getCommand(String name){ return server.commands.computeIfAbsent(name, Command::new); }

    public Configuration getConfig(){
        if (config == null)
            reloadConfig();
        return config;
    }

    public void reloadConfig(){
        config = new Configuration();
        config.putAll(new Yaml().load(getClass().getResourceAsStream("/config.yml")));
        if (configFile.exists())
            try (Reader in = new FileReader(configFile)) {
                config.putAll(new Yaml().load(in));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
    }

    public void saveConfig(){
        configFile.getParentFile().mkdirs();
        try (Writer out = new FileWriter(configFile)) {
            new Yaml().dump(getConfig(), out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void saveDefaultConfig(){
        if (!configFile.exists())
            saveConfig();
    }

    public static class Configuration extends HashMap<String, Object> {
        public int getInt(String path){ return get(path) instanceof Number ? ((Number) get(path)).intValue() : 0; }
        public void set(String path, Object value){ put(path, value); }
    }
}
