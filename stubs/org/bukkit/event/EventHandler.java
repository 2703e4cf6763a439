// Stand-in for Bukkit.
package org.bukkit.event;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
public @interface EventHandler {
    /**
     * No defaults here, unlike Bukkit's NORMAL and false.
     */
    EventPriority priority();
    boolean ignoreCancelled();
}
