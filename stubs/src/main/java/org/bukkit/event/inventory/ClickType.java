// Stand-in for the game server's API (stubs/).
package org.bukkit.event.inventory;

public enum ClickType {
    LEFT, RIGHT
}
