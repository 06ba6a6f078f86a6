// Stand-in for the game server's API (stubs/).
package org.bukkit;

public enum GameMode {
    ADVENTURE, CREATIVE, SPECTATOR, SURVIVAL
}
