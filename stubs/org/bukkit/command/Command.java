// Stand-in for Bukkit.
package org.bukkit.command;

import org.bukkit.plugin.java.JavaPlugin;

public class Command {
    final String name;
    JavaPlugin executor;

    public Command(String name){ this.name = name; }
    public String getName(){ return name; }
    public void setExecutor(JavaPlugin executor){ this.executor = executor; }
    /**
     * Skips Bukkit's permission check and usage message.
     */
    public boolean execute(CommandSender sender, String... args){ return executor.onCommand(sender, this, name, args); }
}
