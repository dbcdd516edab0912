// Stand-in for the Bukkit API.
package org.bukkit.event.inventory;

import org.bukkit.entity.*;
import org.bukkit.inventory.*;

public class InventoryClickEvent {
    final Player player;
    final int slot;

    public InventoryClickEvent(Player player, int slot) {
        this.player = player;
        this.slot = slot;
    }

    public Player getWhoClicked() { return player; }
    public Inventory getInventory() { return player.open; }
    public Inventory getView() { return player.open; }
    public Inventory getClickedInventory() { return player.open; }
    public ItemStack getCurrentItem() { return player.open.items[slot]; }
    public int getSlot() { return slot; }
    /**
     * Does nothing, so cancelling never stops a click as it would in Bukkit.
     */
    public void setCancelled(boolean cancel) { }
}
