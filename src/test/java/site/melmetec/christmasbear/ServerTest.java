package site.melmetec.christmasbear;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.BeforeEach;

import standin.StandInServer;

/**
 * Starts the stand-in server with the built plug-in loaded from its plugin.yml, as the README's start
 * does, and drives it with console lines. The plug-in's static state (Reports menu, chat flags) lasts
 * for the whole test run.
 */
abstract class ServerTest {
    private final ByteArrayOutputStream output = new ByteArrayOutputStream();
    StandInServer server;
    main plugin;
    String started;

    @BeforeEach
    void start() throws Exception {
        server = new StandInServer(new PrintStream(output, true, StandardCharsets.UTF_8));
        plugin = (main) server.load(Path.of("target/classes"));
        started = output.toString(StandardCharsets.UTF_8);
    }

    /** Runs console lines and returns the lines they printed. */
    List<String> run(String... lines) {
        output.reset();
        for (String line : lines) {
            server.run(line);
        }
        return output.toString(StandardCharsets.UTF_8).lines().toList();
    }

    static Inventory menu(String player) {
        return Bukkit.getPlayer(player).getOpenInventory().getTopInventory();
    }

    static String title(String player) {
        return Bukkit.getPlayer(player).getOpenInventory().getTitle();
    }

    /** The display name of the item in that slot of the player's open menu, or null for an empty slot. */
    static String name(String player, int slot) {
        ItemStack item = menu(player).getItem(slot);
        return item == null ? null : item.getItemMeta().getDisplayName();
    }
}
