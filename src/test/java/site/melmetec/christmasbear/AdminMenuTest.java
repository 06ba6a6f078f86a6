package site.melmetec.christmasbear;

import static org.bukkit.ChatColor.DARK_RED;
import static org.bukkit.ChatColor.GREEN;
import static org.bukkit.ChatColor.RED;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.junit.jupiter.api.Test;

class AdminMenuTest extends ServerTest {
    /** Checks the open menu's title, size and named items, and filler in every other slot. */
    static void assertMenu(String player, String title, int size, Map<Integer, String> items) {
        assertEquals(title, title(player));
        assertEquals(size, menu(player).getSize());
        for (int slot = 0; slot < size; slot++) {
            assertEquals(items.getOrDefault(slot, " "), name(player, slot), "slot " + slot);
        }
    }

    static void assertAdminMenu(String player) {
        assertMenu(player, DARK_RED + "Admin Menu", 27, Map.of(12, DARK_RED + "Gamemodes", 14, DARK_RED + "Reports", 22, DARK_RED + "Vanish"));
        assertEquals(List.of(GREEN + "Toggle On/Off"), menu(player).getItem(22).getItemMeta().getLore());
    }

    @Test
    void adminmenuOpensTheAdminMenu() {
        run("join Ada Admin");
        assertEquals(List.of("[Ada] " + DARK_RED + "[AdminMenu] Opening Admin Menu..."), run("cmd Ada /adminmenu"));
        assertAdminMenu("Ada");
    }

    @Test
    void amOpensTheAdminMenuWithoutPrefix() {
        run("join Abe Admin");
        assertEquals(List.of("[Abe] " + DARK_RED + "Opening Admin Menu..."), run("cmd Abe /am"));
        assertAdminMenu("Abe");
    }

    @Test
    void bothCommandsRefuseWithoutPermissionAndFromTheConsole() {
        run("join Cid Report");
        for (String command : List.of("adminmenu", "am")) {
            assertEquals(List.of("[Cid] " + RED + "You do not have perms to execute this command!", "[Cid] /" + command),
                    run("cmd Cid /" + command));
            assertNull(Bukkit.getPlayer("Cid").getOpenInventory());
            // The console gets one line and no usage, so here the executor returns true.
            assertEquals(List.of("[console] Only Players May Execute This Command"), run("cmd console /" + command));
        }
    }

    @Test
    void gamemodesOpensTheGamemodesMenu() {
        run("join Dee Admin", "cmd Dee /am", "click Dee 12");
        assertMenu("Dee", DARK_RED + "Gamemodes", 27, Map.of(10, RED + "Adventure", 12, RED + "Creative",
                14, RED + "Spectator", 16, RED + "Survival", 22, RED + "Back"));
    }

    @Test
    void eachModeSetsTheClickersGameMode() {
        run("join Eve Admin", "cmd Eve /am", "click Eve 12");
        Map<Integer, GameMode> modes = Map.of(10, GameMode.ADVENTURE, 12, GameMode.CREATIVE, 14, GameMode.SPECTATOR, 16, GameMode.SURVIVAL);
        modes.forEach((slot, mode) -> {
            // Turns ADVENTURE into Adventure, the word the message ends with.
            String word = mode.name().charAt(0) + mode.name().substring(1).toLowerCase();
            assertEquals(List.of("[Eve] " + DARK_RED + "[Admin Menu] " + RED + "Gamemode has been set to: " + word),
                    run("click Eve " + slot));
            assertEquals(mode, Bukkit.getPlayer("Eve").getGameMode());
        });
    }

    @Test
    void fillerDoesNothingNothingIsTakenOutAndBackReopensTheAdminMenu() {
        run("join Fay Admin", "cmd Fay /am");
        assertEquals(List.of(), run("click Fay 0"));
        assertAdminMenu("Fay");
        run("click Fay 12");
        assertEquals(List.of(), run("click Fay 0"));
        assertEquals(" ", name("Fay", 0));
        // Slot 22 of the Gamemodes menu is Back.
        run("click Fay 22");
        assertAdminMenu("Fay");
    }

    @Test
    void vanishRunsTheVCommandOfAnotherPlugin() {
        run("join Gus Admin", "cmd Gus /am");
        assertEquals(List.of("[Gus] Unknown command: /v"), run("click Gus 22"));
    }
}
