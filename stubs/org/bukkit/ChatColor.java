// Stand-in for the Bukkit API.
package org.bukkit;

public enum ChatColor {
    DARK_GRAY('8'), AQUA('b'), BOLD('l'), RED('c'), GREEN('a'), DARK_GREEN('2'), BLUE('9');

    final char code;

    ChatColor(char code) { this.code = code; }
    public String toString() { return "§" + code; }

    public static String translateAlternateColorCodes(char alt, String text) {
        // Bukkit lowercases the code letter; this stub keeps its case.
        return text.replaceAll(alt + "(?=[0-9a-fk-orA-FK-OR])", "§");
    }
}
