/*
 * Base for a plugin command: the constructor makes the instance the executor of the command of the
 * given name. onCommand hands players to onPlayerExecute and any other sender to onConsoleExecute,
 * then turns their Result into a message. COMPLETED sends nothing.
 */
package xyz.solratro.theprogramsrcapi.command;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import xyz.solratro.theprogramsrcapi.SolraTroClass;
import xyz.solratro.theprogramsrcapi.TPS;
import xyz.solratro.theprogramsrcapi.utils.Utils;

/**
 * Executor of the plugin.yml command of the given name: players run onPlayerExecute, any other sender
 * onConsoleExecute.
 */
public abstract class ICommand extends TPS implements CommandExecutor {

    public ICommand(SolraTroClass tps, String name) {
        super(tps, false);
        // The name must be a command declared in plugin.yml, since getCommand gives null
        // otherwise.
        this.getJavaPlugin().getCommand(name).setExecutor(this);
    }

    public abstract Result onConsoleExecute(CommandSender commandSender, String[] strings);

    public abstract Result onPlayerExecute(Player player, String[] strings);

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        boolean player = sender instanceof Player;
        Result result = player ? this.onPlayerExecute((Player) sender, args) : this.onConsoleExecute(sender, args);
        if (result == Result.NO_PERMISSION) {
            Utils.sendMessage(sender, this.getPrefix() + this.getPhrase("no-permission"));
        } else if (result == Result.NOT_SUPPORTED) {
            // The phrase names who can run it: the other kind of sender.
            Utils.sendMessage(sender, this.getPrefix() + this.getPhrase("command-notsupported").replace("{Supported}", this.getPhrase(player ? "console" : "player")));
        }
        // Returning true keeps Bukkit from printing the command's usage, whatever the Result.
        return true;
    }
}
