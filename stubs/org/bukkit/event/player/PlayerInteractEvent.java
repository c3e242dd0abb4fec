// Bukkit API stand-in.
package org.bukkit.event.player;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;

public record PlayerInteractEvent(Player getPlayer, Block getClickedBlock) {

    public void setCancelled(boolean cancel) {
        // Nothing opens on the stand-in.
    }
}
