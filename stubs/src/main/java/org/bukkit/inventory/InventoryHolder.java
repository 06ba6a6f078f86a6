// Stand-in for the game server's API (stubs/): what may own an inventory.
package org.bukkit.inventory;

public interface InventoryHolder {
}
