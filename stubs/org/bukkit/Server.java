// Stand-in for the Minecraft server.
package org.bukkit;

import java.io.File;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
    public final Map<String, Command> commands = new HashMap<>();
    final List<Listener> listeners = new ArrayList<>();
    final JavaPlugin plugin;

    public Server(File pluginsFolder) throws Exception {
        Map<String, String> description = new org.yaml.snakeyaml.Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
        plugin = (JavaPlugin) Class.forName(description.get("main")).getConstructor().newInstance();
        plugin.server = this;
        plugin.configFile = new File(pluginsFolder, description.get("name") + "/config.yml");
        plugin.onEnable();
    }

    public Server getPluginManager(){ return this; }
    public void registerEvents(Listener listener, JavaPlugin plugin){ listeners.add(listener); }

    public boolean dispatchCommand(CommandSender sender, String commandLine){
        String[] words = commandLine.split(" ");
        Command command = commands.get(words[0]);
        return command.executor.onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    public String chat(Player player, String message) throws Exception {
        AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player, message);
        for (Listener listener : listeners)
            for (java.lang.reflect.Method method : listener.getClass().getMethods())
                if (method.isAnnotationPresent(EventHandler.class))
                    method.invoke(listener, event);
        return event.getMessage();
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(new File("plugins"));
        server.dispatchCommand(System.out::println, "afc 50");
        for (String message : "Hi,Who has my sword?,brb,gg".split(","))
            System.out.println("<Steve> " + server.chat(permission -> false, message));
        server.plugin.onDisable();
    }
}
