/*
 * Swaps player chat messages at random. At a configured percentage, a message is replaced by the
 * last message taken out this way, and the taken message is held for the next swap. The chance is
 * read from the config on enable and reload, and written back on disable and whenever the afc
 * command sets it.
 */
package com.soldavo.aprilfoolschat;

import java.util.Random;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

    /**
     * The message the next swap puts out. It starts as "Hello?" and is never saved, so it resets
     * on each enable.
     */
    String lastMessage = "Hello?";
    /**
     * A percentage compared against 0..99, so 0 or below never swaps and 100 or above always
     * swaps.
     */
    int chance = 0;
    Random rand;

    public void onEnable(){
        lastMessage = "Hello?";
        chance = getConfig().getInt("chance");
        rand = new Random();
        this.getServer().getPluginManager().registerEvents(this, this);
        this.getCommand("afc").setExecutor(this);
        this.saveDefaultConfig();
        System.out.println("[AprilFoolsChat] Enabled");
    }

    public void onDisable(){
        saveConf();
        System.out.println("[AprilFoolsChat] Disabled");
    }

    public void saveConf(){
        this.getConfig().set("chance", chance);
        this.saveConfig();
    }

    static String colorize(String s){
        return ChatColor.translateAlternateColorCodes('&', s);
    }

    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
        if (cmd.getName().equalsIgnoreCase("afc")) {

            // One argument sets the chance; any other argument count, including none, reloads the
            // config.
            if (args.length == 1) {

                if (hasP(sender, "afc.change")) {

                    try{
                        // Negative and over-100 values are accepted unchanged.
                        chance = Integer.parseInt(args[0]);
                        saveConf();
                        sender.sendMessage(colorize("&7[&bAprilFoolsChat&7] &aChance set to: " + chance + "!"));
                        return true;
                    }catch(NumberFormatException e){
                        sender.sendMessage(colorize("&7[&bAprilFoolsChat&7] &cInvalid Amount!"));
                        // Returning false makes Bukkit show the command's usage text.
                        return false;
                    }
                }
            }else{
                if (hasP(sender, "afc.reload")) {
                    reloadConfig();
                    chance = getConfig().getInt("chance");
                    sender.sendMessage(colorize("&7[&bAprilFoolsChat&7] &aSuccessfully reloaded config!"));
                    return true;
                }
            }
        }
        return false;
    }

    boolean hasP(CommandSender sender, String perm){
        // Only players are checked, so the console and other non-player senders always pass.
        if((sender instanceof Player) && !(((Player) sender).hasPermission(perm))) {
            sender.sendMessage(colorize("&7[&bAprilFoolsChat&7] &cYou're not allowed to use that command!"));
            return false;
        }
        return true;
    }

    @EventHandler(ignoreCancelled = true, priority = EventPriority.HIGHEST)
    public synchronized void chatProcess(AsyncPlayerChatEvent event){
        if(chance == 0)
            return;
        if(event.getPlayer().hasPermission("afc.exempt"))
            return;
        // With the given percentage, send the previously swapped-out message instead and keep this one for later
        if(rand.nextInt(100) < chance) {
            String msg = event.getMessage();
            event.setMessage(lastMessage);
            lastMessage = msg;
        }
    }
}
