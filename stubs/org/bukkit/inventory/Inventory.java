// Stand-in for the Bukkit API.
package org.bukkit.inventory;

/**
 * Bukkit's Inventory is an interface; this stub is a constructible class.
 */
public class Inventory {
    final String title;
    public final ItemStack[] items;

    public Inventory(int size, String title) {
        this.title = title;
        items = new ItemStack[size];
    }

    public void setItem(int slot, ItemStack item) { items[slot] = item; }
    public String getTitle() { return title; }

    public String toString() {
        String text = title + " (" + items.length + ")";
        for (int slot = 0; slot < items.length; slot++) if (items[slot] != null) text += "\n " + slot + ": " + items[slot];
        return text;
    }
}
