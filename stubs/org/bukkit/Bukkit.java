// Bukkit API stand-in.
package org.bukkit;

import java.util.UUID;

import org.bukkit.entity.Player;

public final class Bukkit {

    static Server server;

    public static Player getPlayer(UUID id) { return server.players.get(id); }

    public static OfflinePlayer getOfflinePlayer(String name) { return new Player(name); }

    /**
     * Never null here, unlike Bukkit for unloaded worlds.
     */
    public static World getWorld(String name) { return new World(name); }
}
