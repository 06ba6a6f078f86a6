// Stand-in for the game server's API (stubs/): what the plug-in and the stand-in's own types ask of the server.
package org.bukkit;

import java.util.Collection;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;

public interface Server {
    Collection<Player> getOnlinePlayers();

    /** The online player of that exact name, or null. */
    Player getPlayer(String name);

    Inventory createInventory(InventoryHolder owner, int size, String title);

    CommandSender getConsoleSender();

    PluginManager getPluginManager();

    /** Runs a command line (without its slash) as the sender; false where no plug-in declares it. */
    boolean dispatchCommand(CommandSender sender, String commandLine);
}
