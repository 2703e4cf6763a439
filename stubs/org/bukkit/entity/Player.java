// Stand-in for Bukkit.
package org.bukkit.entity;

public interface Player extends org.bukkit.command.CommandSender {
    boolean hasPermission(String name);

    /**
     * Prints to standard output, not to a client.
     */
    default void sendMessage(String message){ System.out.println(message); }
}
