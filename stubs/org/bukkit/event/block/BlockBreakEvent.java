// Bukkit API stand-in.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;

public record BlockBreakEvent(Block getBlock, Player getPlayer, boolean[] cancelled) {

    /**
     * Writes the shared array; this stub has no isCancelled.
     */
    public void setCancelled(boolean cancel) { cancelled[0] = cancel; }
}
