/*
 * Checks the SpigotMC legacy update endpoint for a newer version of this plugin and logs it once
 * at construction. It also reports the update to each joining player who holds the configured
 * notify permission. Both paths call hasNewUpdate, which stores the fetched version in lastVersion
 * that getNewVersion returns, so the message substitution relies on a preceding true result. The
 * UpdateChecker.Enabled setting gates both reports.
 */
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

public class SpigotUpdateChecker extends TPS{

    /**
     * SpigotMC resource id appended to the query URL.
     */
    private String id;
    /**
     * Set only when a check finds a differing version; null until then.
     */
    private String lastVersion;

    public SpigotUpdateChecker(SolraTroClass plugin, String id) {
        super(plugin, false);
        this.id = id;
        this.getConfigFile().add("UpdateChecker.Enabled", true);
        this.getConfigFile().add("UpdateChecker.Notify-Permission", plugin.getRawPluginName() + ".update.notify");

        if(this.getConfigFile().getBoolean("UpdateChecker.Enabled") && this.hasNewUpdate()){
            this.log(this.getPhrase("update-found")
                    .replace("{NewVersion}", this.getNewVersion())
                    .replace("{Version}", this.getJavaPlugin().getDescription().getVersion())
            );
        }
    }

    public boolean hasNewUpdate(){
        // The endpoint answers with the resource's current version as plain text on its first
        // line.
        String resourceUrl = "https://api.spigotmc.org/legacy/update.php?resource=" + this.id;
        String version = this.getJavaPlugin().getDescription().getVersion();
        try {
            HttpURLConnection con = (HttpURLConnection) new URL(resourceUrl).openConnection();
            // Both timeouts are 1250 ms, so an unreachable host costs at most about 2.5 s per
            // check.
            con.setReadTimeout(1250);
            con.setConnectTimeout(1250);
            BufferedReader reader = new BufferedReader(new InputStreamReader(con.getInputStream()));
            String line = reader.readLine();
            reader.close();
            // Responses longer than 8 characters are not treated as a version string
            if(line.length() > 8){
                return false;
            }
            // Exact string equality: any differing version, e.g. "1.2" against an installed "1.3",
            // counts as an update.
            if(version.equals(line)){
                return false;
            }
            this.lastVersion = line;
            return true;
        }catch (Exception ex){
            ex.printStackTrace();
            return false;
        }
    }

    public String getNewVersion(){
        return this.lastVersion;
    }

    @EventHandler
    public void onJoin(PlayerJoinEvent e){
        if(this.getConfigFile().getBoolean("UpdateChecker.Enabled")){
            if(e.getPlayer().hasPermission(this.getConfigFile().getString("UpdateChecker.Notify-Permission"))){
                // Queries the endpoint again on each qualifying join rather than reusing the
                // constructor's result.
                if(hasNewUpdate()){
                    Utils.sendMessage(e.getPlayer(),
                            this.getPrefix() + this.getPhrase("update-found")
                                    .replace("{NewVersion}", this.getNewVersion())
                                    .replace("{Version}", this.getJavaPlugin().getDescription().getVersion())
                    );
                }
            }
        }
    }


}
