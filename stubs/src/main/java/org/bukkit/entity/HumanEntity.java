// Stand-in for the game server's API (stubs/): who clicks in a menu; in this stand-in always a Player.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public interface HumanEntity extends CommandSender {
}
