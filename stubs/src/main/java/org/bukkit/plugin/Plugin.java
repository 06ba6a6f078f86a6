// Stand-in for the game server's API (stubs/).
package org.bukkit.plugin;

import org.bukkit.Server;

public interface Plugin {
    Server getServer();
}
