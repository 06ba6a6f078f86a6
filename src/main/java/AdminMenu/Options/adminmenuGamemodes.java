/*
 * Builds a 27-slot chest view titled Gamemodes in dark red and opens it for the given player. Four
 * named gamemode icons sit in the middle row, a Back arrow sits below them, and filler panes take
 * every other slot. A new inventory is built on each call, so nothing is shared between players.
 * The click listener recognises the menu only by that coloured title and each icon only by its red
 * display name, so those strings must match the listener's checks.
 */
package AdminMenu.Options;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.Plugin;

import site.melmetec.christmasbear.main;

public class adminmenuGamemodes implements Listener {
    private Plugin plugin = main.getPlugin(main.class);

    public void adminMenuGamemodes(Player p){
        // Size 27 is three rows of nine, so the valid slots are 0 to 26, and the fill loop below
        // walks exactly that range.
        Inventory adminMenu = plugin.getServer().createInventory(null, 27, ChatColor.DARK_RED + "Gamemodes");

        //Adventure
        ItemStack adventure = new ItemStack(Material.MAP , 1);
        // Slots 10, 12, 14 and 16 lie in the middle row, which runs from 9 to 17, with one empty
        // slot between each pair.
        int adventureIndex = 10;
        ItemMeta adventureMeta = adventure.getItemMeta();
        adventureMeta.setDisplayName(ChatColor.RED + "Adventure");
        adventure.setItemMeta(adventureMeta);

        //Creative
        ItemStack creative = new ItemStack(Material.FEATHER, 1);
        int creativeIndex = 12;
        ItemMeta creativeMeta = creative.getItemMeta();
        creativeMeta.setDisplayName(ChatColor.RED + "Creative");
        creative.setItemMeta(creativeMeta);

        //Spectator
        ItemStack spectator = new ItemStack(Material.POTION, 1, (short)78);
        int spectatorIndex = 14;
        ItemMeta spectatorMeta = spectator.getItemMeta();
        spectatorMeta.setDisplayName(ChatColor.RED + "Spectator");
        spectator.setItemMeta(spectatorMeta);

        //Survival
        ItemStack survival = new ItemStack(Material.DIAMOND_SWORD, 1);
        int survivalIndex = 16;
        ItemMeta survivalMeta = survival.getItemMeta();
        survivalMeta.setDisplayName(ChatColor.RED + "Survival");
        survival.setItemMeta(survivalMeta);

        //Back
        ItemStack back = new ItemStack(Material.ARROW, 1);
        // Slot 22 is the centre of the bottom row, directly under the gap between Creative and
        // Spectator.
        int backIndex = 22;
        ItemMeta backMeta = back.getItemMeta();
        backMeta.setDisplayName(ChatColor.RED + "Back");
        back.setItemMeta(backMeta);

        //Filler
        ItemStack filler = new ItemStack(Material.getMaterial("STAINED_GLASS_PANE"),1,(short)14);
        ItemMeta fillerMeta = filler.getItemMeta();
        fillerMeta.setDisplayName(" ");
        filler.setItemMeta(fillerMeta);


        adminMenu.setItem(adventureIndex, adventure);
        adminMenu.setItem(creativeIndex, creative);
        adminMenu.setItem(spectatorIndex, spectator);
        adminMenu.setItem(survivalIndex, survival);
        adminMenu.setItem(backIndex,back);


        // Every item slot must appear in this check, or the filler overwrites it.
        for(int i = 0; i < 27; i++){
            if(i != adventureIndex && i != backIndex && i != creativeIndex && i != spectatorIndex && i != survivalIndex){
                adminMenu.setItem(i,filler);
            }
        }

        p.openInventory(adminMenu);
    }
}
