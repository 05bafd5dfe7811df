/* Stand-in (stubs/) for the Spigot API's Event. */
package org.bukkit.event;

public abstract class Event {
    private final boolean async;

    public Event() {
        this(false);
    }

    public Event(boolean isAsync) {
        this.async = isAsync;
    }

    public final boolean isAsynchronous() {
        return async;
    }

    /** Bukkit's events each declare their own list; the stand-in's PluginManager needs none. */
    public HandlerList getHandlers() {
        return null;
    }
}
