/* Stand-in (stubs/) for the Spigot API's PlayerEvent. */
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

/**
 * Keeps the player private, unlike Bukkit, whose PlayerEvent field is protected.
 */
public abstract class PlayerEvent extends Event {
    private final Player player;

    public PlayerEvent(Player player, boolean async) {
        super(async);
        this.player = player;
    }

    public final Player getPlayer() {
        return player;
    }
}
