// Stand-in for the game server's API (stubs/): a position in the world.
package org.bukkit;

public record Location(double x, double y, double z) {
}
