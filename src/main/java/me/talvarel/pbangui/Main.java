/*
 * Plugin entry point. On enable it writes the default config.yml if none exists, prints a startup
 * banner, wires the pgui command and the click listener, and reloads the config from disk. On
 * disable it prints a stop message.
 */
package me.talvarel.pbangui;

import me.talvarel.pbangui.Commands.pGUI;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    @Override
    public void onEnable() {
        // Plugin startup logic
        this.getConfig().options().copyDefaults();
        this.saveDefaultConfig();
        Bukkit.getConsoleSender().sendMessage(ChatColor.AQUA + "  \n" +
                "       ___ _   _ ___" + ChatColor.AQUA + "    -------------------------- \n" +
                " _ __ / __| | | |_ _|" + ChatColor.DARK_GREEN + "   Punish GUI has started up!\n" + ChatColor.AQUA +
                "| '_ \\ (_ | |_| || | \n" +
                "| .__/\\___|\\___/|___|" + ChatColor.BLUE + "            Have fun!\n" + ChatColor.AQUA +
                "|_|                  " + ChatColor.AQUA + "   --------------------------"+ " \n ");
        // Two separate pGUI objects serve as executor and listener; they share state only through
        // pGUI's static playerNames map.
        getCommand("pgui").setExecutor(new pGUI());
        getServer().getPluginManager().registerEvents(new pGUI(), this);
        // Rereads config.yml so that getConfig returns the file on disk as saved above.
        reloadConfig();
    }

    @Override
    public void onDisable() {
        // Plugin shutdown logic
        Bukkit.getConsoleSender().sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.AQUA + "pGUI" + ChatColor.DARK_GRAY + "] " + ChatColor.RED + "pGUI stopped, see you next time!");
    }

}
