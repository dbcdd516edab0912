// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.inventory.*;

public class Player extends CommandSender {
    final Server server;
    final UUID id = UUID.randomUUID();
    public boolean op;
    public Inventory open;

    public Player(String name, Server server) {
        super(name);
        this.server = server;
    }

    public UUID getUniqueId() { return id; }
    /**
     * Grants every permission to ops only, whatever its name.
     */
    public boolean hasPermission(String permission) { return op; }
    /**
     * Always null; Bukkit returns the player's location.
     */
    public Object getLocation() { return null; }
    public void playSound(Object location, Sound sound, float volume, float pitch) { }
    public void performCommand(String command) { server.run(this, command); }
    public void openInventory(Inventory inventory) { open = inventory; sendMessage("opens " + inventory); }
    public void closeInventory() { open = null; }
}
