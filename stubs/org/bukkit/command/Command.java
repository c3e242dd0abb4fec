// Bukkit API stand-in.
package org.bukkit.command;

public class Command {

    public final String usage;
    public CommandExecutor executor;

    public Command(String usage) { this.usage = usage; }

    /**
     * Bukkit declares setExecutor on PluginCommand, not Command.
     */
    public void setExecutor(CommandExecutor executor) { this.executor = executor; }
}
