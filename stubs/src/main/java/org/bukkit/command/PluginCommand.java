// Stand-in for the game server's API (stubs/): a declared command, run by the executor its plug-in sets.
package org.bukkit.command;

public final class PluginCommand extends Command {
    private CommandExecutor executor;

    public PluginCommand(String name, String usage) {
        super(name, usage);
    }

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    public CommandExecutor getExecutor() {
        return executor;
    }

    /** Runs the executor; where it returns false, the sender also gets the usage text, if there is one. */
    @Override
    public boolean execute(CommandSender sender, String label, String[] args) {
        boolean success = executor != null && executor.onCommand(sender, this, label, args);
        if (!success && getUsage() != null && !getUsage().isEmpty()) {
            sender.sendMessage(getUsage());
        }
        return success;
    }
}
