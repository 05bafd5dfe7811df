/*
 * Bukkit plugin that cancels players' item drops depending on the world they are in. onEnable
 * builds the shared SolraTroClass helper, registers this class as its own drop listener, adds
 * Method and Worlds entries to the config and creates the pwdb command. On every drop, onDrop
 * reads Worlds and Method from the config again. It cancels the event when the world is listed
 * (Method 1) or when it is not listed (any other Method value).
 */
package xyz.solratro.perworlddropblocker;

import java.util.Arrays;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.plugin.java.JavaPlugin;

import xyz.solratro.perworlddropblocker.commands.PWDB;
import xyz.solratro.theprogramsrcapi.SolraTroClass;

public final class PerWorldDropBlocker extends JavaPlugin implements Listener {

    /**
     * Static so the command class can reach the helper; it holds a value only after onEnable has
     * run.
     */
    public static SolraTroClass tps;
    public static PerWorldDropBlocker i;

    @Override
    public void onEnable() {

        tps = new SolraTroClass(this, "PerWorldDropBlocker", "&9PerWorldDropBlocker>&r ", "en", false, false);
        i = this;

        //REGISTER EVENTS
        Bukkit.getPluginManager().registerEvents(this, this);

        tps.getConfigFile().setFileHeader("Methods: \n 1: Black List (All the worlds in the list will be blocked) \n 2: White List (Only the worlds in the list have dropping enabled)");
        tps.getConfigFile().add("Method", "1");
        tps.getConfigFile().add("Worlds", Arrays.asList("exampleworld31", "exampleworld32", "exampleworld3"));

        //REGISTER COMMANDS
        new PWDB();


        tps.log("Plugin " + tps.getPhrase("enabled"));
    }

    /**
     * THIS IS CALLED FOR STOPING THE plugin
     */
    @Override
    public void onDisable() {
        tps.log("Plugin " + tps.getPhrase("disabled"));
    }

    @EventHandler
    public void onDrop(PlayerDropItemEvent event) {
        List<String> worlds = tps.getConfigFile().getStringList("Worlds");
        Player player = event.getPlayer();
        /**
         * The default method is "1"
         * Method 1: Black List
         * Method 2: White List
         */
        if (getMethod() == 1) {
            // Example with Method 1 and Worlds [a, b]: a drop in b is cancelled and a drop in c
            // goes through.
            if (worlds.contains(player.getWorld().getName())) {
                event.setCancelled(true);
            }
        } else {
            // Any Method value other than 1 lands here, not only 2: with Worlds [a, b], a drop in
            // c is cancelled and a drop in a is allowed.
            if (!worlds.contains(player.getWorld().getName())) {
                event.setCancelled(true);
            }
        }
    }

    /**
     * Method 1: Black List
     * Method 2: White List
     *
     * @return int
     */
    private int getMethod() {
        return tps.getConfigFile().getInt("Method");
    }
}
