/*
 * Reuses the trust command's argument checks, but passes the named player to the manager's
 * untrust.
 */
package com.example.chestlock999;

import org.bukkit.entity.Player;

public class UntrustCommand extends TrustCommand {

    public UntrustCommand(LockManager lockManager) {
        super(lockManager);
    }

    @Override
    protected void apply(Player player, String name) {
        lockManager.untrust(player, name);
    }
}
