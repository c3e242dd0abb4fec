/*
 * Records a lock's owner, fixed at creation, and a set of trusted player ids. Adding an id already
 * present or removing an absent one changes nothing, and the owner counts as trusted only if
 * added.
 */
package com.example.chestlock999;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class Lock {

    private final UUID owner;
    private final Set<UUID> trusted = new HashSet<>();

    public Lock(UUID owner) {
        this.owner = owner;
    }

    public UUID getOwner() {
        return owner;
    }

    public void addTrusted(UUID player) {
        trusted.add(player);
    }

    public void removeTrusted(UUID player) {
        trusted.remove(player);
    }

    public boolean isTrusted(UUID player) {
        return trusted.contains(player);
    }
}
