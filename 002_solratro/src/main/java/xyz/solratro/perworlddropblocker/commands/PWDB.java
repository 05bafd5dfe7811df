/*
 * Handles the pwdb command. A console run does nothing and reports completion. A player with
 * pwdb.admin gets a SettingsMenu whose back action closes their inventory, and any other player
 * gets NO_PERMISSION.
 */
package xyz.solratro.perworlddropblocker.commands;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import xyz.solratro.perworlddropblocker.PerWorldDropBlocker;
import xyz.solratro.theprogramsrcapi.command.ICommand;
import xyz.solratro.theprogramsrcapi.command.Result;
import xyz.solratro.theprogramsrcapi.inventory.ActionEvent;
import xyz.solratro.theprogramsrcapi.inventory.precreated.settings.SettingsMenu;

public class PWDB extends ICommand {

    public PWDB() {
        // Reads the static helper, so this object must be built after PerWorldDropBlocker.tps is
        // set, which is the order onEnable follows.
        super(PerWorldDropBlocker.tps, "pwdb");
    }

    @Override
    public Result onConsoleExecute(CommandSender commandSender, String[] strings) {
        return Result.COMPLETED;
    }

    @Override
    public Result onPlayerExecute(Player player, String[] strings) {
        if (player.hasPermission("pwdb.admin")) {
            new SettingsMenu(getTPS(), player) {
                @Override
                public void onBack(ActionEvent actionEvent) {
                    actionEvent.getPlayer().closeInventory();
                }
            };
        } else {
            return Result.NO_PERMISSION;
        }
        return Result.COMPLETED;
    }
}
