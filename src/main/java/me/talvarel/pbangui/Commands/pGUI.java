/*
 * Handles the /pgui command and clicks in the punishment menu that the command opens. The command
 * stores the typed target name under the sender's UUID and asks GUI to build the menu. The click
 * handler recognises the menu by its colored title and maps the clicked slot back to the
 * punishment key at the same position. It then fills %player% and %sender% into that key's command
 * and runs it as the clicker.
 */
package me.talvarel.pbangui.Commands;

import me.talvarel.pbangui.GUI.GUI;
import me.talvarel.pbangui.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class pGUI implements CommandExecutor, Listener {

    private Main plugin = Main.getPlugin(Main.class);

    GUI inv = new GUI();

    /**
     * Static, so the instance registered as command executor and the separate instance registered
     * as listener share one map; it holds the latest target name each player typed, and each new
     * /pgui <user> overwrites it.
     */
    private static final Map<UUID, String> playerNames = new ConcurrentHashMap<>();

    /**
     * Swaps every '&' for '§', the same conversion GUI applies to the title, so the title compared
     * here equals the one the menu was created with.
     */
    public String color(String text) {
        return text.replace('&', '§');
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (!(sender instanceof Player)) {
            Bukkit.getConsoleSender().sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.AQUA + ChatColor.BOLD + "pGUI" + ChatColor.DARK_GRAY + "]" + ChatColor.RED + " Only players can use this command!");
        } else {
            Player player = (Player) sender;

            if (args.length == 0) {
                player.sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.AQUA + ChatColor.BOLD + "pGUI" + ChatColor.DARK_GRAY + "]" + ChatColor.GREEN + " Use correct format!");
                player.sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.AQUA + ChatColor.BOLD + "pGUI" + ChatColor.DARK_GRAY+ "]" +ChatColor.DARK_GREEN + " /pgui <user>" + ChatColor.GREEN + " to punish a player");
                player.sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.AQUA + ChatColor.BOLD + "pGUI" + ChatColor.DARK_GRAY + "]" + ChatColor.DARK_GREEN + " /pgui reload" + ChatColor.GREEN + " to reload the config");
                return true;
            }
            // Permission is checked before the reload branch, so reload needs both pgui.use and
            // pgui.reload; without pgui.reload nothing is sent back.
            if (player.hasPermission("pgui.use")) {
                if (args[0].equalsIgnoreCase("reload")) {
                    if (player.hasPermission("pgui.reload")) {
                        plugin.reloadConfig();
                        player.sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.AQUA + ChatColor.BOLD + "pGUI" + ChatColor.DARK_GRAY + "]" + ChatColor.AQUA + " pGUI " + ChatColor.GREEN + "has successfully reloaded! ");
                    }
                } else if (args.length >= 1) {
                    // Stored before opening so the click handler can read it later; the name is
                    // any typed text and is not checked against online players.
                    playerNames.put(player.getUniqueId(), args[0]);
                    inv.newInventory(player);
                }
            } else {
                player.sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.AQUA + ChatColor.BOLD + "pGUI" + ChatColor.DARK_GRAY + "]" + ChatColor.RED + " You don't have the needed perms to use that!");
            }
        }
        // Returning true on every path means Bukkit never prints the command's usage text.
        return true;
    }

    @EventHandler
    public void onInventoryClick(InventoryClickEvent event) {
        Player p = (Player) event.getWhoClicked();
        String senderName = p.getName();
        ItemStack item = event.getCurrentItem();
        int slot = event.getSlot();
        // Only views whose title equals the configured gui-title are handled; clicks in any other
        // inventory pass through untouched.
        if (event.getView().getTitle().equals(color(plugin.getConfig().getString("gui-title")))) {
            // Cancelled before the checks below, so no click in this view moves items, including
            // clicks in the player's own inventory.
            event.setCancelled(true);
            if (item == null || event.getClickedInventory() != event.getInventory()) return;
            if (!item.hasItemMeta()) return;
            String playerName = playerNames.get(p.getUniqueId());
            if (playerName == null) return;
            // Slot n maps to the n-th key of punishments, the same order GUI used to place items;
            // for example, a click on slot 2 runs the third key's command with %player% and
            // %sender% replaced.
            String cmd = plugin.getConfig().getString("punishments." + plugin.getConfig().getConfigurationSection("punishments").getKeys(false).toArray()[slot] + ".command")
                    .replace("%player%", playerName)
                    .replace("%sender%", senderName);
            p.playSound(p.getLocation(), Sound.BLOCK_BEACON_POWER_SELECT, 10, 0);
            // Runs as the clicking player, so the command is subject to that player's own
            // permissions.
            p.performCommand(cmd);
            p.closeInventory();
        }
    }
}
