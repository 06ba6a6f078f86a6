// Stand-in for the game server's API (stubs/): the base of a plug-in's main class.
package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
    private static final Map<Class<?>, JavaPlugin> loaded = new HashMap<>();
    private Server server;
    private Map<String, PluginCommand> commands;

    /** Called by the server once it has created the plug-in from its plugin.yml, before onEnable. */
    public final void init(Server running, Map<String, PluginCommand> declared) {
        server = running;
        commands = declared;
        loaded.put(getClass(), this);
    }

    /** The loaded instance of that main class. */
    public static <T extends JavaPlugin> T getPlugin(Class<T> mainClass) {
        return mainClass.cast(loaded.get(mainClass));
    }

    @Override
    public Server getServer() {
        return server;
    }

    /** The command of that name declared in plugin.yml, or null. */
    public PluginCommand getCommand(String name) {
        return commands.get(name);
    }

    public void onEnable() {
    }

    public void onDisable() {
    }
}
