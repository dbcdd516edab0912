// Stand-in for a Minecraft server: loads the plug-in that plugin.yml names and runs console lines.
package org.bukkit;

import java.io.*;
import java.lang.reflect.*;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.inventory.*;
import org.bukkit.inventory.*;
import org.bukkit.plugin.java.*;
import org.yaml.snakeyaml.*;

public class Server {
    public final Map<String, Command> commands = new HashMap<>();
    final Map<String, Player> players = new HashMap<>();
    final List<Listener> listeners = new ArrayList<>();
    final JavaPlugin plugin;

    public static void main(String[] args) throws Exception {
        Server server = new Server(new File("plugins"));
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            try {
                server.line(in.nextLine());
            } catch (Exception e) {
                System.out.println(e);
            }
        }
        server.plugin.onDisable();
    }

    public Server(File plugins) throws Exception {
        Map<String, Object> yml = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
        for (Object name : ((Map<?, ?>) yml.get("commands")).keySet()) commands.put((String) name, new Command());
        plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance();
        plugin.enable(this, new File(plugins, (String) yml.get("name")));
    }

    public void line(String line) throws Exception {
        String[] words = line.split(" ", 2);
        if (words[0].equals("op")) player(words[1]).op = true;
        else if (words[0].equals("console")) run(Bukkit.getConsoleSender(), words[1]);
        else if (words[1].startsWith("click ")) click(player(words[0]), Integer.parseInt(words[1].substring(6)));
        else run(player(words[0]), words[1]);
    }

    Player player(String name) { return players.computeIfAbsent(name, n -> new Player(n, this)); }

    void click(Player player, int slot) throws Exception {
        if (player.open == null) return;
        InventoryClickEvent event = new InventoryClickEvent(player, slot);
        // Every @EventHandler method of every listener is invoked, whatever event it takes; Bukkit
        // calls only handlers for this event's type.
        for (Listener listener : listeners) for (Method m : listener.getClass().getMethods()) if (m.isAnnotationPresent(EventHandler.class)) m.invoke(listener, event);
    }

    public void run(CommandSender sender, String line) {
        String[] words = line.split(" ");
        Command command = commands.get(words[0]);
        if (command == null) System.out.println("[Server] /" + line);
        else command.executor.onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    public Server getPluginManager() { return this; }
    public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }
    /**
     * The owner is ignored and the size is not checked; Bukkit keeps the owner as holder and
     * rejects sizes not a multiple of nine.
     */
    public Inventory createInventory(Object owner, int size, String title) { return new Inventory(size, title); }
}
