/* Stand-in (stubs/) for the Spigot API's PlayerDropItemEvent. */
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;

public class PlayerDropItemEvent extends PlayerEvent implements Cancellable {
    private boolean cancelled;

    /**
     * Carries no dropped Item, unlike Spigot's.
     */
    public PlayerDropItemEvent(Player player) {
        super(player, false);
    }

    @Override
    public boolean isCancelled() { return cancelled; }

    @Override
    public void setCancelled(boolean cancel) { cancelled = cancel; }
}
