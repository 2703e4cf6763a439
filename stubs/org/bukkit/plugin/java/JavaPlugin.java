// Stand-in for Bukkit's JavaPlugin and server; main is an example run.
package org.bukkit.plugin.java;

import java.io.*;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
    final Map<String, Command> commands = new HashMap<>();
    Listener listener;
    File configFile;
    Configuration config;

    public void onEnable(){}
    public void onDisable(){}
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args){ return false; }
    public JavaPlugin getServer(){ return this; }
    public JavaPlugin getPluginManager(){ return this; }
    public void registerEvents(Listener listener, JavaPlugin plugin){ this.listener = listener; }
    /**
     * Creates any command on demand, unlike Bukkit, which gives null for commands not in
     * plugin.yml.
     */
    public Command getCommand(String name){ return commands.computeIfAbsent(name, Command::new); }
    public Configuration getConfig(){ return config; }

    public void enable(File dataFolder){
        configFile = new File(dataFolder, "config.yml");
        reloadConfig();
        onEnable();
    }

    public String chat(Player player, String message) throws Exception {
        AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player, message);
        for (java.lang.reflect.Method method : listener.getClass().getMethods())
            if (method.isAnnotationPresent(EventHandler.class))
                method.invoke(listener, event);
        return event.getMessage();
    }

    public void reloadConfig(){
        // Uses the resource only when the file is missing, unlike Bukkit, which also applies it as
        // defaults.
        try (InputStream in = configFile.exists() ? new FileInputStream(configFile) : getClass().getResourceAsStream("/config.yml")) {
            config = new Yaml().loadAs(in, Configuration.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void saveConfig(){
        configFile.getParentFile().mkdirs();
        try (Writer out = new FileWriter(configFile)) {
            new Yaml().dump(config, out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Writes the in-memory config, unlike Bukkit, which copies the bundled config.yml.
     */
    public void saveDefaultConfig(){
        if (!configFile.exists())
            saveConfig();
    }

    public static void main(String[] args) throws Exception {
        JavaPlugin plugin = new com.soldavo.aprilfoolschat.Main();
        plugin.enable(new File("plugins/AprilFoolsChat"));
        plugin.getCommand("afc").execute(System.out::println, "50");
        for (String message : "Hi,Who has my sword?,brb,gg".split(","))
            System.out.println("<Steve> " + plugin.chat(permission -> false, message));
        plugin.onDisable();
    }

    public static class Configuration extends HashMap<String, Object> {
        /**
         * Throws on a missing or non-integer value, unlike Bukkit, which returns 0.
         */
        public int getInt(String path){ return (Integer) get(path); }
        public void set(String path, Object value){ put(path, value); }
    }
}
