// Stand-in for Bukkit.
package org.bukkit;

public class ChatColor {
    public static String translateAlternateColorCodes(char altColorChar, String text){
        // Replaces every altColorChar, unlike Bukkit, which needs a valid code after it.
        return text.replace(altColorChar, '\u00a7');
    }
}
