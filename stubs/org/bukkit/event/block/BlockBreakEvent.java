// Bukkit API stand-in.
package org.bukkit.event.block;

import java.util.concurrent.atomic.AtomicBoolean;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;

public record BlockBreakEvent(Block getBlock, Player getPlayer, AtomicBoolean cancelled) {

    public void setCancelled(boolean cancel) { cancelled.set(cancel); }
}
