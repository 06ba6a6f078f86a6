/*
 * Handles the adminmenu command. Only a player with the Admin permission gets a notice and the
 * admin menu opened; the console and players without the permission get a refusal message.
 */
package AdminMenu;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import site.melmetec.christmasbear.main;

public class adminmenucommand implements CommandExecutor {

    private main plugin;
    /**
     * Registers itself as executor when constructed. The command must be declared in the plugin
     * description, or getCommand returns null here.
     */
    public adminmenucommand(main plugin) {
        this.plugin = plugin;
        plugin.getCommand("adminmenu").setExecutor(this);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!(sender instanceof Player)) {
            sender.sendMessage("Only Players May Execute This Command");
            return true;
        }

        Player p = (Player) sender;
        if(p.hasPermission("Admin")){
            adminmenu menu = new adminmenu();
            p.sendMessage(ChatColor.DARK_RED + "[AdminMenu] Opening Admin Menu...");
            menu.adminMenu(p);
            return true;
        }
        else{
            p.sendMessage(ChatColor.RED + "You do not have perms to execute this command!");
            // Returning false makes Bukkit also show the command's usage text.
            return false;
        }

    }
}
