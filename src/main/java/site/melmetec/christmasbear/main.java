package site.melmetec.christmasbear;

import AdminMenu.adminmenucommand;
import AdminMenu.adminmenugui;
import AdminMenu.amcommand;

import Report.report;

import site.melmetec.christmasbear.Chat.chat;

import org.bukkit.ChatColor;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public final class main extends JavaPlugin implements Listener {

    private static main plugin; // Static reference to the plugin instance

    public void onEnable() {
        getServer().getConsoleSender().sendMessage(ChatColor.GREEN + "\n\nTest Plugin Enabled!"); // Output messgae to console

        new adminmenucommand(this); // Create the adminmenucommand object

        new amcommand(this); // Create the amcommand object

        new report(this); // Create the report object

        // This is assigned only after the objects above are built, so getPlugin() called from
        // their constructors still sees null on first enable.
        plugin = this; // Set/reset the main object for plugin

        getServer().getPluginManager().registerEvents(new adminmenugui(), this);
        // Register event for the adminmenu GUI

        getServer().getPluginManager().registerEvents(new chat(), this);
        // Register event for the chat listener
    }

    /**
     * Returns null until onEnable has run.
     */
    public static main getPlugin() {
        return plugin; // Return main object for plugin - used when calling plugin, instead of "this"
    }

    public void onDisable() {
        getServer().getConsoleSender().sendMessage(ChatColor.DARK_RED + "\n\nTest Plugin Disabled!"); // Output message to console
    }
}
