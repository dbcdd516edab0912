/*
 * Builds and opens the punishment menu from the punishments section of the config. newInventory
 * first sizes the inventory through getInventorySize. It then puts one item per key, in key order
 * from slot 0, taking the item's name, material, lore and data value from that key.
 */
package me.talvarel.pbangui.GUI;

import java.util.ArrayList;
import java.util.List;

import me.talvarel.pbangui.Main;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class GUI {
    private Main plugin = Main.getPlugin(Main.class);

    public String color(String text) {
        return text.replace('&', '§');
    }

    /**
     * Set by getInventorySize and read by newInventory straight after; the value is kept between
     * calls.
     */
    int invSize = 0;

    public void newInventory(Player player) {
        getInventorySize();
        Inventory inv = plugin.getServer().createInventory(null, invSize, color(plugin.getConfig().getString("gui-title")));

        int slot = 0;

        for (String key : plugin.getConfig().getConfigurationSection("punishments").getKeys(false)) {
            String name = color(plugin.getConfig().getString("punishments." + key + ".name"));
            // Material.valueOf needs the exact enum constant name; an unknown name throws
            // IllegalArgumentException and the menu is not opened.
            Material itemMat = Material.valueOf(plugin.getConfig().getString("punishments." + key + ".material"));
            List<String> lore = plugin.getConfig().getStringList("punishments." + key + ".lore");
            List<String> coloredLore = new ArrayList<String>();

            for (String s : lore) {
                coloredLore.add(ChatColor.translateAlternateColorCodes('&', s));
            }

            // The data value is cast to a byte, so for example 14 stays 14 while values above 127
            // wrap around.
            ItemStack item = new ItemStack(itemMat, 1, (byte) plugin.getConfig().getInt("punishments." + key + ".data"));
            ItemMeta itemMeta = item.getItemMeta();
            itemMeta.setDisplayName(name);
            itemMeta.setLore(coloredLore);
            item.setItemMeta(itemMeta);
            inv.setItem(slot, item);
            slot++;
        }
        player.openInventory(inv);
    }

    /**
     * Rounds the key count up to 36, 45 or 54 slots; for example, 40 keys give 45. For more than
     * 54 keys no branch matches and invSize keeps its earlier value.
     */
    public void getInventorySize() {
        int amount = plugin.getConfig().getConfigurationSection("punishments").getKeys(false).size();
        if (amount >= 0 && amount <= 36) {
            invSize = 36;
        }
        if (amount >= 37 && amount <= 45) {
            invSize = 45;
        }
        if (amount >= 46 && amount <= 54) {
            invSize = 54;
        }
    }
}
