/*
 * Exercises the /report command and the Reports menu, which is reached from slot 14 of the admin
 * menu. The Reports menu and its count are static and survive between tests, so the setup empties
 * the menu before each test and leaves exactly one report, Sam for "fly", in slot 0.
 * assertReportsMenu reopens the menu and checks the reasons in slots 0 to 44 and the navigation
 * row in slots 45 to 53. The tests then click the menu to check teleporting, removal and Back.
 */
package site.melmetec.christmasbear;

import static org.bukkit.ChatColor.DARK_RED;
import static org.bukkit.ChatColor.GREEN;
import static org.bukkit.ChatColor.RED;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import AdminMenu.Options.adminmenuReports;

class ReportTest extends ServerTest {
    /** Empties the shared Reports menu through its own right click, then has Rex report Sam for "fly". */
    @BeforeEach
    void clearReportsAndReport() {
        run("join Ann Admin", "join Rex Report", "join Sam", "cmd Ann /am", "click Ann 14");
        // The count is read once; each right click on slot 0 removes one report and moves the rest
        // up.
        for (int left = adminmenuReports.currentReports; left > 0; left--) {
            run("click Ann 0 right");
        }
        run("cmd Rex /report Sam fly");
    }

    static List<String> lore(String player, int slot) {
        return menu(player).getItem(slot).getItemMeta().getLore();
    }

    void assertReportsMenu(List<String> reasons) {
        run("cmd Ann /am", "click Ann 14");
        assertEquals(DARK_RED + "Reports", title("Ann"));
        assertEquals(54, menu("Ann").getSize());
        for (int slot = 0; slot < 45; slot++) {
            // Each reason is stored with a trailing space as the first lore line; slots past the
            // last report must be empty, not filler.
            assertEquals(slot < reasons.size() ? DARK_RED + reasons.get(slot) + " " : null,
                    menu("Ann").getItem(slot) == null ? null : lore("Ann", slot).get(0), "slot " + slot);
        }
        for (int slot = 45; slot < 54; slot++) {
            assertEquals(slot == 49 ? RED + "Back" : " ", name("Ann", slot));
        }
    }

    @Test
    void reportAddsANameTagInTheNextFreeSlot() {
        // A reason of several words is joined with spaces and keeps a trailing one.
        assertEquals(List.of("[Rex] " + GREEN + "You have reported Sam because of fly hacks "),
                run("cmd Rex /report Sam fly hacks"));
        run("cmd Ann /am", "click Ann 14");
        // Slot 1, because slot 0 already holds the setup's report.
        assertEquals(Material.NAME_TAG, menu("Ann").getItem(1).getType());
        assertEquals(RED + "Sam", name("Ann", 1));
        assertEquals(List.of(DARK_RED + "fly hacks ", GREEN + "Reporter: Rex"), lore("Ann", 1));
    }

    @Test
    void theSameReportTwiceIsKeptOnce() {
        run("cmd Rex /report Sam fly");
        assertReportsMenu(List.of("fly"));
    }

    @Test
    void reportsStopAt45AndRemovingFromAFullMenuLeavesSlot44Empty() {
        // With the setup's report this makes 46 attempts; the last new one, r45, is dropped once
        // the count reaches 45.
        for (int i = 1; i <= 45; i++) {
            run("cmd Rex /report Sam r" + i);
        }
        assertEquals(45, adminmenuReports.currentReports);
        run("cmd Ann /am", "click Ann 14", "click Ann 0 right");
        // After slot 0 is removed, every report moves up one: r44 goes from slot 44 to slot 43,
        // and slot 44 stays empty because r45 was never stored.
        assertEquals(DARK_RED + "r44 ", lore("Ann", 43).get(0));
        assertNull(menu("Ann").getItem(44));
        assertEquals(" ", name("Ann", 45));
    }

    @Test
    void reportErrorsAddNoReport() {
        String usage = "[Rex] /report [Player] [Reason]";
        String syntax = "[Rex] " + RED + "Invalid Syntax: Usage /report [Player] [Reason]";
        assertEquals(List.of(syntax, usage), run("cmd Rex /report"));
        assertEquals(List.of(syntax, usage), run("cmd Rex /report Sam"));
        // Players are looked up by exact name, so lower-case sam is not found.
        assertEquals(List.of("[Rex] " + RED + "sam: Player not found", usage), run("cmd Rex /report sam fly"));
        assertEquals(List.of("[Sam] " + RED + "You do not have perms to execute this command!", "[Sam] /report [Player] [Reason]"),
                run("cmd Sam /report Rex fly"));
        assertEquals(List.of("[console] Only Players May Execute This Command"), run("cmd console /report Sam fly"));
        assertReportsMenu(List.of("fly"));
    }

    @Test
    void reportsMenuListsEveryReportAboveTheNavigationRow() {
        run("cmd Rex /report Ann spam");
        assertReportsMenu(List.of("fly", "spam"));
    }

    @Test
    void leftClickTeleportsToTheReportedPlayer() {
        assertEquals(List.of("[Ann] " + DARK_RED + "[Admin Menu] " + RED + "Teleporting to: Sam..."), run("click Ann 0"));
        // Players join 16 blocks apart, so equal locations show that Ann moved.
        assertEquals(Bukkit.getPlayer("Sam").getLocation(), Bukkit.getPlayer("Ann").getLocation());
        assertEquals(List.of(), run("click Ann 45"), "filler names no online player");
    }

    @Test
    void rightClickRemovesTheReportAndTheRestMoveUp() {
        run("cmd Rex /report Ann spam", "cmd Rex /report Rex afk", "cmd Ann /am", "click Ann 14");
        assertEquals(List.of("[Ann] " + DARK_RED + "[Admin Menu] " + RED + "Removing Ann's accusation...", "[Ann] 2"),
                run("click Ann 1 right"));
        assertReportsMenu(List.of("fly", "afk"));
        // A right click on filler removes nothing.
        run("click Ann 45 right");
        assertReportsMenu(List.of("fly", "afk"));
        run("cmd Rex /report Ann spam");
        // Once removed, the same report is accepted again and goes to the end.
        assertReportsMenu(List.of("fly", "afk", "spam"));
    }

    @Test
    void backReopensTheAdminMenu() {
        run("click Ann 49");
        AdminMenuTest.assertAdminMenu("Ann");
    }
}
