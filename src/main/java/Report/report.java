package Report;

import AdminMenu.Options.adminmenuReports;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import site.melmetec.christmasbear.main;

/**
 * Handles /report <player> <reason...>. The sender must be a player with the "Report" permission,
 * the target must be online, and the reason needs at least one word.
 */
public class report implements CommandExecutor {
    private main plugin;
    public report(main plugin) {
        this.plugin = plugin;
        // getCommand returns null if "report" is not declared in the plugin description, so this
        // line would then throw a NullPointerException.
        plugin.getCommand("report").setExecutor(this);
    }
    // Constructor for the class, requires plugin available on activation
    // Sets up the command to be recognised by the CommandExecutor

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!(sender instanceof Player)) {
            // If the sender isn't a player, send message to let them know.
            sender.sendMessage("Only Players May Execute This Command");
            // Returning true stops Bukkit from also printing the command's usage text to the
            // console.
            return true;
        }
        Player player = (Player) sender;
        if (player.hasPermission("Report")) { // If the player has permission, continue
            if (args.length > 0) { // If there is a first argument, continue
                String hackerStr = args[0]; // Set hacker string to be arg[0]
                if (args.length < 2) { // If there are no more arguments, return error
                    player.sendMessage(ChatColor.RED + "Invalid Syntax: Usage /report [Player] [Reason]");
                    // Returning false makes Bukkit also send the usage text from the plugin
                    // description.
                    return false;
                }
                Player hacker = null;
                for (Player online : Bukkit.getOnlinePlayers()) {
                    // The match is exact and case-sensitive, so "steve" will not find "Steve".
                    if (online.getName().equals(hackerStr)) {
                        hacker = online;
                    }
                } // If no online player has that name, return error
                if (hacker == null) {
                    player.sendMessage(ChatColor.RED + hackerStr + ": Player not found");
                    return false;
                }
                String accusation = ""; // Blank string for the reason
                for (int i = 1; i < args.length; i++) { // Join the remaining arguments into the reason
                    // This leaves a trailing space: args ["Bob", "fly", "hacks"] gives "fly hacks
                    // ".
                    accusation += args[i] + " ";
                }
                adminmenuReports.playerReport(accusation, hacker, player); //Send data to report class
                player.sendMessage(ChatColor.GREEN + "You have reported " + hacker.getName() + " because of " + accusation);
                return true;
            } else { // If there is no first argument, Return error
                player.sendMessage(ChatColor.RED + "Invalid Syntax: Usage /report [Player] [Reason]");
                return false;
            }
        }
        player.sendMessage(ChatColor.RED + "You do not have perms to execute this command!");
        return false;
    }
}
