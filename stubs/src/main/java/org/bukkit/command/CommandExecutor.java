// Stand-in for the game server's API (stubs/).
package org.bukkit.command;

public interface CommandExecutor {
    /** False asks the server to send the command's usage text as well. */
    boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
