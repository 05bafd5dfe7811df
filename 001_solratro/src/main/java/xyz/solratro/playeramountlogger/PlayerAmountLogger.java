/*
 * Starts the plugin. It builds the shared SolraTroClass, sets a default logging interval in the
 * config, registers the command, and schedules a repeating task that writes the online player
 * count into the config under a timestamp key.
 */
package xyz.solratro.playeramountlogger;

import org.bukkit.Bukkit;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

import xyz.solratro.theprogramsrcapi.SolraTroClass;
import xyz.solratro.theprogramsrcapi.utils.Utils;

public final class PlayerAmountLogger extends JavaPlugin implements Listener {
    public static SolraTroClass tps;
    public static PlayerAmountLogger i;

    @Override
    public void onEnable() {
        // Plugin startup logic
        tps = new SolraTroClass(this, "PlayerAmountLogger", "&9PlayerAmountLogger>&r ", "en", false, false);
        i = this;
        Bukkit.getPluginManager().registerEvents(this, this);
        tps.getConfigFile().setFileHeader("Time is the amount (in minutes) when the plugin will log the players amount online ");
        tps.getConfigFile().add("Time", 5);
        // This has to come after tps is assigned, because the command's constructor reads
        // PlayerAmountLogger.tps.
        new MainCommand();
        // Time is read once, here, and turned into ticks. For example, 5 minutes gives 5*60*20 =
        // 6000 ticks. With a delay of 0 the first count is written at once, and every run saves
        // the file.
        Bukkit.getScheduler().scheduleSyncRepeatingTask(this, () -> {
            tps.getConfigFile().set("PlayersAmount."+ Utils.getActualTime("dd/MM/yyyy HH:mm:ss"), Bukkit.getOnlinePlayers().size());
            tps.getConfigFile().save();
        }, 0L, tps.getConfigFile().getInt("Time")*60*20L);
        tps.log("Plugin "+ tps.getPhrase("enabled"));
    }

    @Override
    public void onDisable() {
        // Plugin shutdown logic
        tps.log("Plugin "+ tps.getPhrase("disabled"));
    }
}
