/*
 * Bukkit plugin entry point: it builds one LockManager, which loads saved locks, and shares it
 * with four command executors and an event listener. On shutdown the same manager writes its locks
 * back to disk.
 */
package com.example.chestlock999;

import org.bukkit.plugin.java.JavaPlugin;

public class ChestLock999 extends JavaPlugin {

    /**
     * A single instance, so every executor and the listener read and change the same lock map.
     */
    private LockManager lockManager;

    @Override
    public void onEnable() {
        // Initialize LockManager
        lockManager = new LockManager(this);

        // Register commands
        getCommand("lock").setExecutor(new LockCommand(lockManager));
        getCommand("unlock").setExecutor(new UnlockCommand(lockManager));
        getCommand("trust").setExecutor(new TrustCommand(lockManager));
        getCommand("untrust").setExecutor(new UntrustCommand(lockManager));

        // Register event listeners
        getServer().getPluginManager().registerEvents(new LockListener(lockManager), this);
    }

    @Override
    public void onDisable() {
        // Save locks to JSON
        lockManager.saveLocks();
    }
}
