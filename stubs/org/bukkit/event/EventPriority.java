// Stand-in for Bukkit.
package org.bukkit.event;

public enum EventPriority { HIGHEST }
