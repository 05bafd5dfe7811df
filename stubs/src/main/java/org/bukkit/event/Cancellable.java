/* Stand-in (stubs/) for the Spigot API's Cancellable. */
package org.bukkit.event;

public interface Cancellable {
    boolean isCancelled();

    void setCancelled(boolean cancel);
}
