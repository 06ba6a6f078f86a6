// Stand-in for the game server's API (stubs/): a menu's slots, made by Server.createInventory.
package org.bukkit.inventory;

import java.util.Arrays;

public class Inventory {
    private final ItemStack[] slots;
    final String title;

    public Inventory(int size, String title) {
        this.slots = new ItemStack[size];
        this.title = title;
    }

    public int getSize() {
        return slots.length;
    }

    public ItemStack getItem(int index) {
        return slots[index];
    }

    public void setItem(int index, ItemStack item) {
        slots[index] = item;
    }

    /** True where a slot holds a stack equal to this one. */
    public boolean contains(ItemStack item) {
        return Arrays.asList(slots).contains(item);
    }

    /** Empties every slot that holds a stack equal to this one. */
    public void remove(ItemStack item) {
        for (int i = 0; i < slots.length; i++) {
            if (slots[i] != null && slots[i].equals(item)) {
                slots[i] = null;
            }
        }
    }
}
