/*
 * Sends the player a red message behind a dark red [Admin Menu] tag.
 */
package AdminMenu;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class chat {

    public static void message(Player p, String message){
        p.sendMessage(ChatColor.DARK_RED + "[Admin Menu] " + ChatColor.RED + message);
    }
}
