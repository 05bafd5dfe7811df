package xyz.solratro.theprogramsrcapi.utils.spigot;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.bukkit.event.EventHandler;
import org.bukkit.event.player.PlayerJoinEvent;

import xyz.solratro.theprogramsrcapi.TPS;
import xyz.solratro.theprogramsrcapi.SolraTroClass;
import xyz.solratro.theprogramsrcapi.utils.Utils;

public class SpigotUpdateChecker extends TPS {

    private String id;

    /**
     * Create a Spigot Update Checker
     * @param plugin Plugin
     * @param resourceID Resource ID (the number at the end of the resource url)
     */
    public SpigotUpdateChecker(SolraTroClass plugin, String resourceID){
        super(plugin, false);
        this.id = resourceID;

        getConfigFile().add("UpdateChecker.Enabled", true);
        getConfigFile().add("UpdateChecker.Notify-Permission", plugin.getRawPluginName()+".update.notify");

        if(getConfigFile().getBoolean("UpdateChecker.Enabled") && hasNewUpdate())
            log(getPhrase("update-found").replace("{NewVersion}", getNewVersion()).replace("{Version}", getJavaPlugin().getDescription().getVersion()));
    }

    /**
     * Check if the plugin has an update
     * @return true if there is a new version
     */
    public boolean hasNewUpdate(){
        String resourceUrl = "https://api.spigotmc.org/legacy/update.php?resource=" + this.id;
        String actualVersion = getJavaPlugin().getDescription().getVersion();
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(resourceUrl).openConnection();
            // Each timeout is 1250 ms, so one check can block for roughly 2.5 seconds.
            connection.setReadTimeout(1250);
            connection.setConnectTimeout(1250);

            BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
            String latest = reader.readLine();
            reader.close();
            // Any differing string counts as an update, not only a higher one: local "1.2.0"
            // against remote "1.1.9" still reports 1.1.9. Replies longer than 8 characters are
            // ignored, and an empty reply makes readLine return null, which throws and ends in the
            // catch below.
            boolean update = latest.length() <= 8 && !actualVersion.equals(latest);
            if (update)
                lastVersion = latest;
            return update;
        } catch (Exception ex) {
            log("&c&lCannot retrive versions! If you think this is an error, enable the debug mode and check the logs");
            if (isDebugMode()) {
                debug(ex);
            }
            return false;
        }
    }

    private String lastVersion;

    /**
     * Get the new available version
     * @return the new version
     */
    public String getNewVersion(){
        return lastVersion;
    }


    /**
     * Delivers a message to the player when there is a new update
     * @param event The PlayerJoinEvent
     */
    @EventHandler
    public void onJoin(PlayerJoinEvent event){
        if(getConfigFile().getBoolean("UpdateChecker.Enabled")){
            if(event.getPlayer().hasPermission(getConfigFile().getString("UpdateChecker.Notify-Permission"))){
                // Every join by a permitted player makes a new request rather than reusing the
                // constructor's result.
                if (hasNewUpdate()) {
                    Utils.sendMessage(event.getPlayer(), getPrefix()+getPhrase("update-found").replace("{NewVersion}", getNewVersion()).replace("{Version}", getJavaPlugin().getDescription().getVersion()));
                }
            }
        }
    }
}
