// Stand-in for the game server's API (stubs/): a stack of items; equal when material, amount, damage and meta are.
package org.bukkit.inventory;

import java.util.Objects;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
    private final Material type;
    private final int amount;
    private final short damage;
    private ItemMeta meta;

    public ItemStack(Material type, int amount) {
        this(type, amount, (short) 0);
    }

    public ItemStack(Material type, int amount, short damage) {
        this.type = Objects.requireNonNull(type, "Material cannot be null");
        this.amount = amount;
        this.damage = damage;
    }

    public Material getType() {
        return type;
    }

    public boolean hasItemMeta() {
        return meta != null;
    }

    /** A copy: changes to it show only once it is set back with setItemMeta. */
    public ItemMeta getItemMeta() {
        return meta == null ? new ItemMeta() : meta.clone();
    }

    public boolean setItemMeta(ItemMeta itemMeta) {
        meta = itemMeta == null ? null : itemMeta.clone();
        return true;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ItemStack stack && type == stack.type && amount == stack.amount
                && damage == stack.damage && Objects.equals(meta, stack.meta);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, amount, damage, meta);
    }
}
