/*
 * Handles the playeral command: console use is turned down, and a player who holds the admin
 * permission gets a settings menu whose back action just closes the inventory.
 */
package xyz.solratro.playeramountlogger;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import xyz.solratro.theprogramsrcapi.command.ICommand;
import xyz.solratro.theprogramsrcapi.command.Result;
import xyz.solratro.theprogramsrcapi.inventory.ActionEvent;
import xyz.solratro.theprogramsrcapi.inventory.precreated.settings.SettingsMenu;

public class MainCommand extends ICommand {
    public MainCommand() {
        // Registers this command under the name "playeral" through the shared SolraTroClass,
        // so PlayerAmountLogger.tps must already be set when this is constructed.
        super(PlayerAmountLogger.tps, "playeral");
    }

    @Override
    public Result onConsoleExecute(CommandSender commandSender, String[] strings) {
        // Console senders always get NOT_SUPPORTED, and the arguments are never read.
        return Result.NOT_SUPPORTED;
    }

    @Override
    public Result onPlayerExecute(Player player, String[] strings) {
        // The permission is checked first, so a player without it gets NO_PERMISSION and no menu
        // is built.
        if(!player.hasPermission("playeral.admin")) return Result.NO_PERMISSION;
        // The menu is only constructed and no reference is kept. The overridden back action closes
        // the player's inventory instead of going to another menu.
        new SettingsMenu(getTPS(), player) {
            @Override
            public void onBack(ActionEvent actionEvent) {
                actionEvent.getPlayer().closeInventory();
            }
        };
        return Result.COMPLETED;
    }
}
