// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.io.File;

import org.bukkit.Server;
import org.bukkit.command.Command;

public abstract class JavaPlugin {

    // Set by the server.
    public Server server;
    public String name;

    public Command getCommand(String name) { return server.commands.get(name); }

    public Server getServer() { return server; }

    /**
     * Fixed relative path; Bukkit's loader sets the folder beside the plugin jar.
     */
    public File getDataFolder() { return new File("plugins", name); }

    public void onEnable() { }

    public void onDisable() { }
}
