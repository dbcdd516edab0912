// Stand-in for the Bukkit API.
package org.bukkit;

import org.bukkit.command.*;

public class Bukkit {
    public static CommandSender getConsoleSender() { return new CommandSender("Console"); }
}
