/*
 * Holds the lock map in a form that can be written and read back as JSON. The constructor turns
 * each Location into a "world,x,y,z" key from its world name and block coordinates, and getLocks
 * builds a new Location map by splitting each key and looking the world up by name.
 */
package com.example.chestlock999;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;

public class LockData {

    // Keyed by "world,x,y,z", since Gson cannot read a Location key back.
    private final Map<String, Lock> locks = new HashMap<>();

    public LockData(Map<Location, Lock> locks) {
        locks.forEach((location, lock) -> this.locks.put(location.getWorld().getName() + "," + location.getBlockX()
                + "," + location.getBlockY() + "," + location.getBlockZ(), lock));
    }

    public Map<Location, Lock> getLocks() {
        // Null when the file held no locks.
        if (locks == null) return null;
        Map<Location, Lock> result = new HashMap<>();
        locks.forEach((key, lock) -> {
            // For "world,1,2,3", parts holds the world name, then x 1, y 2 and z 3.
            String[] parts = key.split(",");
            result.put(new Location(Bukkit.getWorld(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]),
                    Integer.parseInt(parts[3])), lock);
        });
        return result;
    }
}
