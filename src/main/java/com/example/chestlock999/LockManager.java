/*
 * Holds every lock in memory, keyed by block location, and answers the ownership and access checks
 * used by the listener and commands. Locks are read from locks.json in the plugin data folder at
 * construction and written back as a whole by saveLocks. Trust is granted per owner rather than
 * per container: trust and untrust change every lock the caller currently owns.
 */
package com.example.chestlock999;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.block.Block;
import org.bukkit.block.Container;
import org.bukkit.entity.Player;

public class LockManager {

    private final ChestLock999 plugin;
    private final Map<Location, Lock> locks;
    private final Gson gson;

    public LockManager(ChestLock999 plugin) {
        this.plugin = plugin;
        this.locks = new HashMap<>();
        this.gson = new GsonBuilder().setPrettyPrinting().create();
        // Loading in the constructor fills the map before any command or listener can query it.
        loadLocks();
    }

    public void lock(Player player, Block block) {
        Location location = block.getLocation();
        // A second lock attempt on a locked container is rejected, so the first locker stays
        // owner.
        if (isContainer(block) && !isLocked(location)) {
            locks.put(location, new Lock(player.getUniqueId()));
            player.sendMessage("Container locked.");
        } else {
            player.sendMessage("This is not a container or it is already locked.");
        }
    }

    public void unlock(Player player, Block block) {
        Location location = block.getLocation();
        // isOwner is false for unlocked locations, so unlocking an unlocked block reports not
        // being the owner.
        if (isOwner(player, location)) {
            locks.remove(location);
            player.sendMessage("Container unlocked.");
        } else {
            player.sendMessage("You are not the owner of this container.");
        }
    }

    public void trust(Player player, String trustedPlayerName) {
        OfflinePlayer trustedPlayer = Bukkit.getOfflinePlayer(trustedPlayerName);
        if (trustedPlayer != null) {
            // Only locks that exist now are changed; a container locked later starts without this
            // trusted player.
            locks.values().stream()
                    .filter(lock -> lock.getOwner().equals(player.getUniqueId()))
                    .forEach(lock -> lock.addTrusted(trustedPlayer.getUniqueId()));
            player.sendMessage(trustedPlayerName + " has been trusted.");
        } else {
            player.sendMessage("Player not found.");
        }
    }

    public void untrust(Player player, String untrustedPlayerName) {
        OfflinePlayer untrustedPlayer = Bukkit.getOfflinePlayer(untrustedPlayerName);
        if (untrustedPlayer != null) {
            locks.values().stream()
                    .filter(lock -> lock.getOwner().equals(player.getUniqueId()))
                    .forEach(lock -> lock.removeTrusted(untrustedPlayer.getUniqueId()));
            player.sendMessage(untrustedPlayerName + " has been untrusted.");
        } else {
            player.sendMessage("Player not found.");
        }
    }

    public boolean isContainer(Block block) {
        // Any block whose state is a Container counts, so chests, barrels, furnaces and hoppers
        // all qualify.
        return block.getState() instanceof Container;
    }

    public boolean isLocked(Location location) {
        return locks.containsKey(location);
    }

    public boolean isOwner(Player player, Location location) {
        return locks.containsKey(location) && locks.get(location).getOwner().equals(player.getUniqueId());
    }

    public boolean canAccess(Player player, Location location) {
        // Unlocked locations are open to everyone.
        if (!isLocked(location)) return true;
        Lock lock = locks.get(location);
        return lock.getOwner().equals(player.getUniqueId()) || lock.isTrusted(player.getUniqueId());
    }

    public void loadLocks() {
        File dataFile = new File(plugin.getDataFolder(), "locks.json");
        if (dataFile.exists()) {
            try (Reader reader = new FileReader(dataFile)) {
                LockData lockData = gson.fromJson(reader, LockData.class);
                // Gson gives null for an empty file, so that case leaves the map empty instead of
                // throwing.
                if (lockData != null && lockData.getLocks() != null) {
                    locks.putAll(lockData.getLocks());
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void saveLocks() {
        File dataFile = new File(plugin.getDataFolder(), "locks.json");
        // Creates the data folder on first save. The file is then overwritten with the whole
        // current map.
        dataFile.getParentFile().mkdirs();
        try (Writer writer = new FileWriter(dataFile)) {
            gson.toJson(new LockData(locks), writer);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public Lock getLock(Location location) {
        return locks.get(location);
    }
}
