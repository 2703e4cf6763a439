// Stand-in for Bukkit.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/**
 * Unlike Bukkit's event, has no cancelled state, format or recipients.
 */
public class AsyncPlayerChatEvent {
    final Player player;
    String message;

    public AsyncPlayerChatEvent(Player player, String message){ this.player = player; this.message = message; }
    public Player getPlayer(){ return player; }
    public String getMessage(){ return message; }
    public void setMessage(String message){ this.message = message; }
}
