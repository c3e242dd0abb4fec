/*
 * Enforces locks during play. Any click on a locked container by someone who is neither its owner
 * nor trusted is cancelled, and the owner is told if online. Breaking a locked container is
 * cancelled for everyone but the owner. When the owner breaks it, the lock record is removed
 * first.
 */
package com.example.chestlock999;

import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.player.PlayerInteractEvent;

public class LockListener implements Listener {

    private final LockManager lockManager;

    public LockListener(LockManager lockManager) {
        this.lockManager = lockManager;
    }

    @EventHandler
    public void onPlayerInteract(PlayerInteractEvent event) {
        // Clicks on air carry no block, so they are skipped before any container check.
        if (event.getClickedBlock() == null) return;

        if (lockManager.isContainer(event.getClickedBlock())) {
            if (lockManager.isLocked(event.getClickedBlock().getLocation())) {
                if (!lockManager.canAccess(event.getPlayer(), event.getClickedBlock().getLocation())) {
                    event.setCancelled(true);
                    event.getPlayer().sendMessage("This container is locked.");

                    // Notify the owner
                    UUID ownerUUID = lockManager.getLock(event.getClickedBlock().getLocation()).getOwner();
                    Player owner = Bukkit.getPlayer(ownerUUID);
                    if (owner != null && owner.isOnline()) {
                        owner.sendMessage(event.getPlayer().getName() + " tried to open your locked container.");
                    }
                }
            }
        }
    }

    @EventHandler
    public void onBlockBreak(BlockBreakEvent event) {
        if (lockManager.isContainer(event.getBlock())) {
            if (lockManager.isLocked(event.getBlock().getLocation())) {
                // Trusted players may open a locked container but not break it; only the owner
                // passes here.
                if (!lockManager.isOwner(event.getPlayer(), event.getBlock().getLocation())) {
                    event.setCancelled(true);
                    event.getPlayer().sendMessage("You cannot break a locked container.");
                } else {
                    // Dropping the lock as the block is broken keeps the map from holding a
                    // location with no container.
                    lockManager.unlock(event.getPlayer(), event.getBlock());
                }
            }
        }
    }
}
