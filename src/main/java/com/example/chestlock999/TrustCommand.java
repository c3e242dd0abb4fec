/*
 * Takes the trust command from a player with exactly one argument, a player name, and passes both
 * to apply, which asks the lock manager to trust that name. Any other sender or argument count
 * returns false, so the usage is shown.
 */
package com.example.chestlock999;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class TrustCommand implements CommandExecutor {

    protected final LockManager lockManager;

    public TrustCommand(LockManager lockManager) {
        this.lockManager = lockManager;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!(sender instanceof Player player) || args.length != 1) return false;
        apply(player, args[0]);
        return true;
    }

    protected void apply(Player player, String name) {
        lockManager.trust(player, name);
    }
}
