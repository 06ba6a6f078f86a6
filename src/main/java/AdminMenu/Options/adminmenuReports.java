/*
 * Keeps every player report in one inventory of 54 slots and opens it for admins. All state is
 * static, so every instance and viewer works on the same inventory. playerReport puts each new
 * report in the next free slot, removeReports takes one out and shifts the later ones down by one
 * slot, and adminMenuReports draws the bottom row and opens the view. Slot order mirrors
 * reportList order.
 */
package AdminMenu.Options;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.Plugin;

import site.melmetec.christmasbear.main;

public class adminmenuReports implements Listener {

    private static List<ItemStack> reportList = new ArrayList<>();
    private static Plugin plugin = main.getPlugin(main.class);
    /**
     * Rises on each accepted report and falls on each removal, so it equals reportList.size() and
     * names the first empty slot.
     */
    public static Integer currentReports = 0;
    private static int adminMenuSize = 54;
    /**
     * Created once when the class loads and reused by every call, so reports stay in it between
     * openings.
     */
    private static Inventory adminMenu = plugin.getServer().createInventory(null, adminMenuSize, ChatColor.DARK_RED + "Reports");

    public void adminMenuReports(Player p) {


        //Back
        ItemStack back = new ItemStack(Material.ARROW, 1);
        int backIndex = 49;
        ItemMeta backMeta = back.getItemMeta();
        assert backMeta != null;
        backMeta.setDisplayName(ChatColor.RED + "Back");
        back.setItemMeta(backMeta);
        adminMenu.setItem(backIndex, back);
        p.openInventory(adminMenu);


        //Filler

        ItemStack filler = new ItemStack(Material.getMaterial("STAINED_GLASS_PANE"),1,(short)14);
        ItemMeta fillerMeta = filler.getItemMeta();
        fillerMeta.setDisplayName(" ");
        filler.setItemMeta(fillerMeta);

        //Back Row Filler
        adminMenu.setItem(45, filler);
        adminMenu.setItem(46, filler);
        adminMenu.setItem(47, filler);
        adminMenu.setItem(48, filler);
        adminMenu.setItem(50, filler);
        adminMenu.setItem(51,filler);
        adminMenu.setItem(52,filler);
        adminMenu.setItem(53,filler);
    }

    public static void playerReport(String accusation, Player h, Player p){
        ItemStack report = new ItemStack(Material.NAME_TAG, 1);
        int reportIndex = currentReports;
        ItemMeta reportMeta = report.getItemMeta();
        assert reportMeta != null;
        reportMeta.setDisplayName(ChatColor.RED + h.getName());
        ArrayList<String> reportLore = new ArrayList<>();
        reportLore.add(ChatColor.DARK_RED + accusation);
        reportLore.add(ChatColor.GREEN+ "Reporter: " + p.getName());
        reportMeta.setLore(reportLore);
        report.setItemMeta(reportMeta);

        // Rejects a report equal to a stored one (same name, accusation and reporter) and keeps
        // reports out of the bottom row. For example, with 45 stored, 45 < 54 - 9 fails and the
        // report is dropped.
        if (!reportList.contains(report) && reportIndex < adminMenuSize - 9){
            adminMenu.setItem(reportIndex, report);
            reportList.add(report);
            currentReports++;
        }

    }

    public static void removeReports(ItemStack removedItem, Player p){
        // Starts past the last report, so nothing moves when no report is removed.
        int removeItemIndex = reportList.size();
        if(reportList.contains(removedItem)){
            removeItemIndex = reportList.indexOf(removedItem);
            adminMenu.remove(removedItem);
            reportList.remove(removedItem);
            currentReports--;
        }
    organizeReports(p, removeItemIndex);
    }

    private static void organizeReports(Player p, int deletedObjectIndex){

        // Removing index 2 of five leaves four, so i runs from 2 to 3: slot 3 moves to 2, then
        // slot 4 moves to 3. Each remove clears the old slot before the item is placed again.
        for(int i = deletedObjectIndex; i < reportList.size(); i++){
            ItemStack moveItem = adminMenu.getItem(i+1);
            assert moveItem != null;
            adminMenu.remove(moveItem);
            adminMenu.setItem(i,moveItem);
        }

        p.sendMessage(String.valueOf(reportList.size()));
        p.openInventory(adminMenu);
    }
}
