/*
 * Handles the lock command for a player sender. It takes the block the player targets within five
 * blocks and passes player and block to apply, which here locks it through the lock manager;
 * subclasses override apply to reuse these checks with another action.
 */
package com.example.chestlock999;

import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class LockCommand implements CommandExecutor {

    protected final LockManager lockManager;

    public LockCommand(LockManager lockManager) {
        this.lockManager = lockManager;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // False has the server show the usage.
        if (!(sender instanceof Player player)) return false;
        Block block = player.getTargetBlockExact(5);
        if (block == null) return false;
        apply(player, block);
        return true;
    }

    protected void apply(Player player, Block block) {
        lockManager.lock(player, block);
    }
}
