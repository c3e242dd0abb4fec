// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;

public class Player implements OfflinePlayer, CommandSender {

    private final String name;
    public Block target;

    public Player(String name) { this.name = name; }

    public UUID getUniqueId() {
        // From the name, so that it holds after a restart.
        return UUID.nameUUIDFromBytes(name.getBytes());
    }

    public String getName() { return name; }

    public boolean isOnline() { return Bukkit.getPlayer(getUniqueId()) == this; }

    public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }

    /**
     * Ignores range, unlike Bukkit, which traces line of sight up to it.
     */
    public Block getTargetBlockExact(int range) { return target; }
}
