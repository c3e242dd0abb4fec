// Bukkit API stand-in.
package org.bukkit.block;

import java.util.Set;

import org.bukkit.Location;

public record Block(Location getLocation, Set<Location> containers) {

    /**
     * Null for non-containers, unlike Bukkit, which always gives a state.
     */
    public Object getState() {
        return containers.contains(getLocation) ? new Container() { } : null;
    }
}
