/* Stand-in (stubs/) for the Spigot API's BukkitScheduler: a task runs on the tick it is due, async ones
 * too; repeating ones again after their period. */
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {
    private final List<long[]> times = new ArrayList<>();
    private final List<Runnable> tasks = new ArrayList<>();
    private long tick;

    public int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
        times.add(new long[]{tick + Math.max(1, delay), Math.max(1, period)});
        tasks.add(task);
        return tasks.size();
    }

    public void runTask(Plugin plugin, Runnable task) {
        runTaskLater(plugin, task, 0);
    }

    public void runTaskLater(Plugin plugin, Runnable task, long delay) {
        times.add(new long[]{tick + Math.max(1, delay), 0});
        tasks.add(task);
    }

    public void runTaskAsynchronously(Plugin plugin, Runnable task) {
        runTaskLater(plugin, task, 0);
    }

    public void runTaskLaterAsynchronously(Plugin plugin, Runnable task, long delay) {
        runTaskLater(plugin, task, delay);
    }

    /** Lets n ticks pass, running each task when its tick comes. */
    public void tick(long n) {
        for (long i = 0; i < n; i++) {
            tick++;
            for (int t = 0; t < tasks.size(); t++) {
                long[] time = times.get(t);
                if (time[0] != tick) continue;
                try {
                    tasks.get(t).run();
                } catch (RuntimeException e) {
                    e.printStackTrace(System.out);
                }
                time[0] = time[1] > 0 ? tick + time[1] : -1;
            }
        }
    }
}
