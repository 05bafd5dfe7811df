package xyz.solratro.theprogramsrcapi.inventory;

import org.bukkit.entity.Player;

/**
 * What a click on a menu item hands on.
 */
public class ActionEvent {
    private Player player;

    public ActionEvent(Player player) {
        this.player = player;
    }

    public Player getPlayer() {
        return this.player;
    }
}
