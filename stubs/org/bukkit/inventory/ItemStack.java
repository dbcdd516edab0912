// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import org.bukkit.*;
import org.bukkit.inventory.meta.*;

public class ItemStack {
    final Material type;
    final short data;
    ItemMeta meta;

    public ItemStack(Material type, int amount, short data) {
        this.type = type;
        this.data = data;
    }

    public boolean hasItemMeta() { return meta != null; }
    /**
     * Returns a new empty meta each time, not a copy of the current one as Bukkit does.
     */
    public ItemMeta getItemMeta() { return new ItemMeta(); }
    public void setItemMeta(ItemMeta meta) { this.meta = meta; }
    public String toString() { return type + ":" + data + " " + meta; }
}
