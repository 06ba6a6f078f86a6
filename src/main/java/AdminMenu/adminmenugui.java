/*
 * Routes every inventory click to one of three menus by the title of the clicker's open view: the
 * admin menu, the gamemode picker or the report list. In each menu the click is cancelled first so
 * no item can be moved, and then the clicked item's display name, including its colour code,
 * selects the action. Empty slots and items without meta do nothing. Navigation calls the builder
 * classes again, which open a new view over the current one.
 */
package AdminMenu;

import AdminMenu.Options.adminmenuGamemodes;
import AdminMenu.Options.adminmenuReports;

import java.util.Objects;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.Plugin;

import site.melmetec.christmasbear.main;

public class adminmenugui implements Listener {

    private Plugin plugin = main.getPlugin(main.class);

    @EventHandler
    public  void MenuClick(InventoryClickEvent event){
        Player p = (Player) event.getWhoClicked();
        ItemStack item = event.getCurrentItem();
        adminmenu menu = new adminmenu();
        ClickType clickType = event.getClick();


        //Initial AdminMenu
        if(p.getOpenInventory().getTitle().equals(ChatColor.DARK_RED + "Admin Menu")){
            event.setCancelled(true);
            if(item == null) return;
            if(!item.hasItemMeta()) return;

            if(Objects.requireNonNull(item.getItemMeta()).getDisplayName().equals(ChatColor.DARK_RED + "Gamemodes")){
                adminmenuGamemodes amg = new adminmenuGamemodes();
                 amg.adminMenuGamemodes(p);
            }
            else if(item.getItemMeta().getDisplayName().equals(ChatColor.DARK_RED + "Reports")){
                adminmenuReports amr = new adminmenuReports();
                amr.adminMenuReports(p);
            }
            else if(item.getItemMeta().getDisplayName().equals(ChatColor.DARK_RED + "Vanish")){
                // Vanish issues the v command as the clicking player, so its effect comes from
                // that command, not from this class.
                p.performCommand("v");
            }
        }
        // If on Gamemodes Menu
        else if(p.getOpenInventory().getTitle().equals(ChatColor.DARK_RED + "Gamemodes")){
            event.setCancelled(true);
            if(item == null) return;
            if(!item.hasItemMeta()) return;

            // Gamemode items use RED names, unlike the DARK_RED main entries, to match what
            // adminmenuGamemodes sets.
            if(Objects.requireNonNull(item.getItemMeta()).getDisplayName().equals(ChatColor.RED + "Adventure")){
                p.setGameMode(GameMode.ADVENTURE);
                chat.message(p, "Gamemode has been set to: Adventure");
            }
            else if(item.getItemMeta().getDisplayName().equals(ChatColor.RED + "Creative")){
                p.setGameMode(GameMode.CREATIVE);
                chat.message(p, "Gamemode has been set to: Creative");
            }
            else if(item.getItemMeta().getDisplayName().equals(ChatColor.RED + "Spectator")){
                p.setGameMode(GameMode.SPECTATOR);
                chat.message(p, "Gamemode has been set to: Spectator");
            }
            else if(item.getItemMeta().getDisplayName().equals(ChatColor.RED + "Survival")){
                p.setGameMode(GameMode.SURVIVAL);
                chat.message(p, "Gamemode has been set to: Survival");
            }
            else if(item.getItemMeta().getDisplayName().equals(ChatColor.RED + "Back")){
                menu.adminMenu(p);
            }



        }
        //If on Reports Menu
        else if(p.getOpenInventory().getTitle().equals(ChatColor.DARK_RED + "Reports")) {

            event.setCancelled(true);
            if(item == null || !item.hasItemMeta()) return;

            // A report item is named after the accused in red, so stripping the colour leaves the
            // bare player name used for the lookup. suspect is null when no online player matches.
            String tpStr = item.getItemMeta().getDisplayName();
            tpStr = ChatColor.stripColor(tpStr);
            Player suspect = Bukkit.getPlayer(tpStr);

           // A left click teleports to an online suspect and a right click removes the report and
           // reopens the list. Back is excluded from both, so it only navigates.
           if(clickType == ClickType.LEFT && suspect != null && !item.getItemMeta().getDisplayName().equals(ChatColor.RED + "Back")) {
                    chat.message(p,"Teleporting to: " + tpStr + "...");
                    p.teleport(suspect);
            }
           else if((clickType == ClickType.RIGHT) && !item.getItemMeta().getDisplayName().equals(ChatColor.RED + "Back")){
                    chat.message(p, "Removing " + tpStr + "'s accusation...");
                    // A right click on filler or any other item not in the list removes nothing,
                    // but removeReports still sends the count and reopens the view.
                    adminmenuReports.removeReports(item, p);
                    // The reports view is drawn again afterwards, which places the bottom row and
                    // the Back arrow once more.
                    adminmenuReports amr = new adminmenuReports();
                    amr.adminMenuReports(p);
                    }
           else if(item.getItemMeta().getDisplayName().equals(ChatColor.RED + "Back")){
                    menu.adminMenu(p);
                }
            }



    }

}
