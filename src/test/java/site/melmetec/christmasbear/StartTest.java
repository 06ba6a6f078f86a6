/*
 * Checks start-up and shutdown: the enable message printed while loading, the executors set for
 * the three commands, the registered chat and menu listeners, and the disable message on stop.
 */
package site.melmetec.christmasbear;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.bukkit.ChatColor;
import org.junit.jupiter.api.Test;

import AdminMenu.adminmenucommand;
import AdminMenu.adminmenugui;
import AdminMenu.amcommand;
import Report.report;
import site.melmetec.christmasbear.Chat.chat;

class StartTest extends ServerTest {
    @Test
    void enablesWithCommandsAndListenersThenDisablesOnStop() {
        assertEquals("[console] " + ChatColor.GREEN + "\n\nTest Plugin Enabled!\n", started);
        assertInstanceOf(adminmenucommand.class, plugin.getCommand("adminmenu").getExecutor());
        assertInstanceOf(amcommand.class, plugin.getCommand("am").getExecutor());
        assertInstanceOf(report.class, plugin.getCommand("report").getExecutor());
        List<Class<?>> listeners = server.getPluginManager().getListeners().stream().<Class<?>>map(Object::getClass).toList();
        assertTrue(listeners.contains(adminmenugui.class) && listeners.contains(chat.class), listeners::toString);
        // The disable message holds line breaks, so run's split into lines turns it into three
        // entries; started is compared whole, with its newlines.
        assertEquals(List.of("[console] " + ChatColor.DARK_RED, "", "Test Plugin Disabled!"), run("stop"));
    }
}
