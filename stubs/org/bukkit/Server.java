// Stand-in for a Minecraft server: runs the plugin that plugin.yml names on standard input's lines.
package org.bukkit;

import java.util.*;

import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {

    // The players that are online, by id.
    final Map<UUID, Player> players = new HashMap<>();
    public final Map<String, Command> commands = new HashMap<>();
    private final Set<Listener> listeners = new HashSet<>();
    private final Set<Location> containers = new HashSet<>();

    public static void main(String[] args) throws Exception {
        // A new server, so that nothing is kept from the last run.
        Server server = Bukkit.server = new Server();
        String name = null;
        String main = null;
        String command = null;
        // A command's usage is "/name" unless plugin.yml gives one.
        for (String line : new String(Server.class.getResourceAsStream("/plugin.yml").readAllBytes()).split("\n")) {
            String value = line.substring(line.indexOf(':') + 1).trim();
            if (line.startsWith("name:")) name = value;
            if (line.startsWith("main:")) main = value;
            if (line.matches("  \\w+:")) {
                command = line.trim().replace(":", "");
                server.commands.put(command, new Command("/" + command));
            }
            if (line.startsWith("    usage:")) server.commands.put(command, new Command(value));
        }
        JavaPlugin plugin = (JavaPlugin) Class.forName(main).getDeclaredConstructor().newInstance();
        plugin.server = server;
        plugin.name = name;
        plugin.onEnable();
        for (String line : new String(System.in.readAllBytes()).split("\n")) server.play(line.split(" "));
        plugin.onDisable();
    }

    private void play(String[] words) throws Exception {
        if (words[0].equals("chest")) {
            containers.add(block(words, 1).getLocation());
            return;
        }
        Player named = new Player(words[0]);
        Player player = players.computeIfAbsent(named.getUniqueId(), id -> named);
        switch (words[1]) {
            case "quit" -> players.remove(player.getUniqueId());
            case "look" -> player.target = block(words, 2);
            case "open" -> fire(new PlayerInteractEvent(player, block(words, 2)));
            case "break" -> {
                BlockBreakEvent event = new BlockBreakEvent(block(words, 2), player, new boolean[1]);
                fire(event);
                if (!event.cancelled()[0]) containers.remove(event.getBlock().getLocation());
            }
            default -> {
                String label = words[1].substring(1);
                Command command = commands.get(label);
                if (!command.executor.onCommand(player, command, label, Arrays.copyOfRange(words, 2, words.length))) {
                    player.sendMessage(command.usage);
                }
            }
        }
    }

    private Block block(String[] words, int from) {
        return new Block(new Location(new World("world"), Integer.parseInt(words[from]),
                Integer.parseInt(words[from + 1]), Integer.parseInt(words[from + 2])), containers);
    }

    private void fire(Object event) throws Exception {
        // Calls handlers in no set order and ignores priority, unlike Bukkit, which orders
        // handlers by EventPriority.
        for (Listener listener : listeners) {
            for (var method : listener.getClass().getMethods()) {
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                    method.invoke(listener, event);
                }
            }
        }
    }

    /**
     * Returns itself, unlike Bukkit, where getPluginManager gives a separate plugin manager.
     */
    public Server getPluginManager() { return this; }

    /**
     * Ignores the plugin, which Bukkit requires to be enabled.
     */
    public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }
}
