// Stand-in for the game server's API (stubs/): an online player. Each message the player receives is
// printed as "[NAME] text", colour codes left in.
package org.bukkit.entity;

import java.io.PrintStream;
import java.util.Set;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;

public class Player implements HumanEntity {
    private final Server server;
    private final String name;
    private final boolean op;
    private final Set<String> permissions;
    private final PrintStream out;
    private GameMode gameMode = GameMode.SURVIVAL;
    private Location location;
    private InventoryView openInventory;

    public Player(Server server, String name, boolean op, Set<String> permissions, Location location, PrintStream out) {
        this.server = server;
        this.name = name;
        this.op = op;
        this.permissions = permissions;
        this.location = location;
        this.out = out;
    }

    public String getName() {
        return name;
    }

    public boolean isOp() {
        return op;
    }

    /** Operators have every permission; others only those granted to them. */
    public boolean hasPermission(String permission) {
        return op || permissions.contains(permission);
    }

    @Override
    public void sendMessage(String message) {
        out.println("[" + name + "] " + message);
    }

    public boolean performCommand(String commandLine) {
        return server.dispatchCommand(this, commandLine);
    }

    public GameMode getGameMode() {
        return gameMode;
    }

    public void setGameMode(GameMode mode) {
        gameMode = mode;
    }

    public Location getLocation() {
        return location;
    }

    /** Moves this player to where the other player stands. */
    public boolean teleport(Player destination) {
        location = destination.getLocation();
        return true;
    }

    /** The menu on the player's screen, or null. */
    public InventoryView getOpenInventory() {
        return openInventory;
    }

    public InventoryView openInventory(Inventory inventory) {
        openInventory = new InventoryView(inventory);
        return openInventory;
    }
}
