// Stand-in for the game server's API (stubs/).
package org.bukkit.command;

public interface CommandSender {
    void sendMessage(String message);
}
