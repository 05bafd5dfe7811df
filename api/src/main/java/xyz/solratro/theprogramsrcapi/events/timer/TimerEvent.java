/*
 * A Bukkit event carrying the Time period that passed; listeners receive it through the class's
 * HandlerList.
 */
package xyz.solratro.theprogramsrcapi.events.timer;

import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

/**
 * Called by the EventManager each time its period passes.
 */
public class TimerEvent extends Event {
    /**
     * One HandlerList for the whole class, returned both by getHandlers and by the static
     * getHandlerList that Bukkit looks up.
     */
    private static final HandlerList handlers = new HandlerList();
    private Time time;

    public TimerEvent(Time time) {
        this.time = time;
    }

    public Time getTime() {
        return this.time;
    }

    @Override
    public HandlerList getHandlers() {
        return handlers;
    }

    public static HandlerList getHandlerList() {
        return handlers;
    }
}
