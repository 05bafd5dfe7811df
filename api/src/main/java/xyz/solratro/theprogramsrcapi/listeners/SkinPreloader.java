package xyz.solratro.theprogramsrcapi.listeners;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.player.PlayerJoinEvent;

import xyz.solratro.theprogramsrcapi.SolraTroClass;
import xyz.solratro.theprogramsrcapi.TPS;

/**
 * Looks each joining player's skin up off the main thread, so it is kept before anything asks.
 */
public class SkinPreloader extends TPS {

    public SkinPreloader(SolraTroClass tps) {
        super(tps);
    }

    @EventHandler
    public void onJoin(PlayerJoinEvent e) {
        Bukkit.getScheduler().runTaskAsynchronously(this.getJavaPlugin(), () -> this.getSkin(e.getPlayer()));
    }
}
