// Stand-in for the game server's API (stubs/): a click on a menu slot; the server takes the item out
// of the slot unless a listener cancels it.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent {
    private final HumanEntity whoClicked;
    private final ItemStack currentItem;
    private final ClickType click;
    private boolean cancelled;

    public InventoryClickEvent(HumanEntity whoClicked, ItemStack currentItem, ClickType click) {
        this.whoClicked = whoClicked;
        this.currentItem = currentItem;
        this.click = click;
    }

    public HumanEntity getWhoClicked() {
        return whoClicked;
    }

    /** The item in the clicked slot, or null for an empty one. */
    public ItemStack getCurrentItem() {
        return currentItem;
    }

    public ClickType getClick() {
        return click;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancel) {
        cancelled = cancel;
    }
}
