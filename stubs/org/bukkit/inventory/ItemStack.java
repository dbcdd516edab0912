// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
    final Material type;
    final short data;
    ItemMeta meta;

    public ItemStack(Material type, int amount, short data) {
        this.type = type;
        this.data = data;
    }

    public boolean hasItemMeta() { return meta != null; }
    public ItemMeta getItemMeta() { return meta == null ? new ItemMeta() : meta; }
    public void setItemMeta(ItemMeta meta) { this.meta = meta; }
    public String toString() { return type + ":" + data + " " + meta; }
}
