// Stand-in for the Bukkit API.
package org.bukkit.inventory.meta;

import java.util.*;

/**
 * Bukkit's ItemMeta is an interface, not a class.
 */
public class ItemMeta {
    String name;
    List<String> lore;

    public void setDisplayName(String name) { this.name = name; }
    public void setLore(List<String> lore) { this.lore = lore; }
    public String toString() { return name + " " + lore; }
}
