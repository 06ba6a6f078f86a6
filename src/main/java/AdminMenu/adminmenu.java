/*
 * Builds and opens the top-level admin chest view: 27 slots titled Admin Menu in dark red. The
 * Gamemodes and Reports entries sit in the middle row, a Vanish toggle sits in the bottom row, and
 * filler panes take every other slot. The click listener picks out this menu by its exact coloured
 * title and each entry by its dark red display name, so renaming one here without changing the
 * listener breaks navigation. A new inventory is made on every call.
 */
package AdminMenu;

import java.util.ArrayList;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.Plugin;

import site.melmetec.christmasbear.main;

public class adminmenu implements Listener {

    private Plugin plugin = main.getPlugin(main.class);

    public void adminMenu(Player p){

        Inventory adminMenu = plugin.getServer().createInventory(null, 27, ChatColor.DARK_RED + "Admin Menu");

        ItemStack gamemodes = new ItemStack(Material.COMPASS, 1);
        // Slots 12 and 14 flank the centre of the middle row (9 to 17), and slot 22 is the centre
        // of the bottom row.
        int gamemodesIndex = 12;
        ItemMeta gamemodesMeta = gamemodes.getItemMeta();
        assert gamemodesMeta != null;
        gamemodesMeta.setDisplayName(ChatColor.DARK_RED + "Gamemodes");
        gamemodes.setItemMeta(gamemodesMeta);


        ItemStack reports = new ItemStack(Material.NAME_TAG,1);
        int reportsIndex = 14;
        ItemMeta reportsMeta = reports.getItemMeta();
        assert reportsMeta != null;
        reportsMeta.setDisplayName(ChatColor.DARK_RED + "Reports");
        reports.setItemMeta(reportsMeta);


        ItemStack vanish = new ItemStack(Material.ENDER_PEARL, 1);
        int vanishIndex = 22;
        ItemMeta vanishMeta = vanish.getItemMeta();
        assert vanishMeta != null;
        vanishMeta.setDisplayName(ChatColor.DARK_RED + "Vanish");


        ArrayList<String> vanishLore = new ArrayList<>();
        vanishLore.add(ChatColor.GREEN + "Toggle On/Off");
        vanishMeta.setLore(vanishLore);
        vanish.setItemMeta(vanishMeta);


        ItemStack filler = new ItemStack(Material.getMaterial("STAINED_GLASS_PANE"),1,(short)14);
        ItemMeta fillerMeta = filler.getItemMeta();
        fillerMeta.setDisplayName(" ");
        filler.setItemMeta(fillerMeta);

        adminMenu.setItem(gamemodesIndex, gamemodes);
        adminMenu.setItem(reportsIndex, reports);
        adminMenu.setItem(vanishIndex, vanish);

        // Covers all 27 slots except the three entries, so every other cell shows a pane with a
        // blank name.
        for(int i = 0; i < 27; i++){
            if(i != gamemodesIndex && i != reportsIndex && i != vanishIndex){
                adminMenu.setItem(i,filler);
            }
        }

        p.openInventory(adminMenu);


    }




}
