/*
 * Reuses the lock command's sender and target checks, but unlocks the targeted block through the
 * lock manager.
 */
package com.example.chestlock999;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;

public class UnlockCommand extends LockCommand {

    public UnlockCommand(LockManager lockManager) {
        super(lockManager);
    }

    @Override
    protected void apply(Player player, Block block) {
        lockManager.unlock(player, block);
    }
}
