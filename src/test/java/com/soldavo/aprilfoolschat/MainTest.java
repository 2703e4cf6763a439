/*
 * Drives Main through the stub server and checks it with Java assert statements, which run only
 * when assertions are enabled. Enabling writes a default chance of 10. The afc command refuses a
 * sender without permission or a non-numeric value, and saves a valid one. At chance 100 a
 * player's chat becomes the previous message, starting with "Hello?", while the admin's stays as
 * typed.
 */
package com.soldavo.aprilfoolschat;

import java.nio.file.*;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;

public class MainTest {
    public void testPlugin() throws Exception {
        Path dir = Files.createTempDirectory("afc"), file = dir.resolve("config.yml");
        Main main = new Main();
        main.enable(dir.toFile());
        assert Files.readString(file).equals("{chance: 10}\n");
        Player player = permission -> false, admin = permission -> true;
        Command afc = main.getCommand("afc");
        assert !afc.execute(player, "100") && afc.execute(admin, "100") && !afc.execute(admin, "x");
        assert Files.readString(file).equals("{chance: 100}\n");
        assert main.chat(player, "one").equals("Hello?") && main.chat(player, "two").equals("one");
        assert main.chat(admin, "three").equals("three");
        // The next asserts expect afc with no arguments to read this file, so chance 0 leaves chat
        // unchanged.
        Files.writeString(file, "chance: 0");
        assert afc.execute(admin) && main.chat(player, "four").equals("four");
        // onDisable replaces this edit with the chance held in memory, 0.
        Files.writeString(file, "chance: 7");
        main.onDisable();
        assert Files.readString(file).equals("{chance: 0}\n");
    }
}
