/*
 * On construction, starts a repeating main-thread task that calls a TimerEvent for
 * Time.QUARTER_MIN. The first call comes 300 ticks after construction, and each next one 300 ticks
 * after the last.
 */
package xyz.solratro.theprogramsrcapi.events;

import org.bukkit.Bukkit;

import xyz.solratro.theprogramsrcapi.SolraTroClass;
import xyz.solratro.theprogramsrcapi.TPS;
import xyz.solratro.theprogramsrcapi.events.timer.Time;
import xyz.solratro.theprogramsrcapi.events.timer.TimerEvent;

/**
 * Calls a TimerEvent with Time.QUARTER_MIN every 15 seconds (300 ticks).
 */
public class EventManager extends TPS {

    public EventManager(SolraTroClass tps) {
        super(tps, false);
        Bukkit.getScheduler().scheduleSyncRepeatingTask(this.getJavaPlugin(), () -> Bukkit.getPluginManager().callEvent(new TimerEvent(Time.QUARTER_MIN)), 300L, 300L);
    }
}
