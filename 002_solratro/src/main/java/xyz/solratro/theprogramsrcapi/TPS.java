/*
 * Base class for plugin parts that need the shared helper. It stores one SolraTroClass and
 * forwards each IClass method to it unchanged. Construction can register the instance as a Bukkit
 * listener under the helper's plugin, and then calls the overridable onLoad hook. Subclasses reach
 * config, users, SQL and logging through these delegates, or reach the concrete helper through
 * getTPS.
 */
package xyz.solratro.theprogramsrcapi;

import java.io.File;
import java.util.ArrayList;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

import xyz.solratro.theprogramsrcapi.files.ConfigFile;
import xyz.solratro.theprogramsrcapi.files.CustomFileCreator;
import xyz.solratro.theprogramsrcapi.files.DebugFile;
import xyz.solratro.theprogramsrcapi.files.SQLFile;
import xyz.solratro.theprogramsrcapi.items.PreloadedItems;
import xyz.solratro.theprogramsrcapi.skintexture.SkinTexture;
import xyz.solratro.theprogramsrcapi.translations.TranslationManager;
import xyz.solratro.theprogramsrcapi.users.User;
import xyz.solratro.theprogramsrcapi.users.UserManager;
import xyz.solratro.theprogramsrcapi.utils.database.sql.SQL;
import xyz.solratro.theprogramsrcapi.utils.database.sql.SQLConnection;

/**
 * Base for plugin components: it forwards each IClass call to the wrapped SolraTroClass.
 */
public class TPS implements Listener, IClass {

    /**
     * Every delegate reads this, so the constructor assigns it before registering the listener or
     * calling onLoad.
     */
    private SolraTroClass tps;

    public TPS(SolraTroClass tps, boolean registerListener) {
        this.tps = tps;
        if (registerListener) {
            // Registration comes before onLoad, so a subclass's @EventHandler methods are already
            // live while onLoad runs.
            Bukkit.getPluginManager().registerEvents(this, tps.getJavaPlugin());
        }
        // Called from the constructor, so an override runs before the subclass's own field
        // initializers and constructor body, and fields set there still hold default values inside
        // onLoad.
        this.onLoad();
    }

    public TPS(SolraTroClass tps) {
        // The one-argument form always registers the listener.
        this(tps, true);
    }

    public void onLoad() {
        // Intended for override
    }

    /**
     * Gives the concrete helper for members that IClass lacks, such as setTestDate.
     */
    public SolraTroClass getTPS() {
        return this.tps;
    }

    public JavaPlugin getJavaPlugin() {
        return tps.getJavaPlugin();
    }

    public String getRawPluginName() {
        return tps.getRawPluginName();
    }

    /**
     * Nothing is cached here; each call goes through the helper to its config file.
     */
    public String getPrefix() {
        return tps.getPrefix();
    }

    public String getLanguage() {
        return tps.getLanguage();
    }

    public File getMainFolder() {
        return tps.getMainFolder();
    }

    public File getConfigFolder() {
        return tps.getConfigFolder();
    }

    public File getDataFolder() {
        return tps.getDataFolder();
    }

    public File getLanguageFolder() {
        return tps.getLanguageFolder();
    }

    public boolean isFirstStart() {
        return tps.isFirstStart();
    }

    public void log(String message) {
        tps.log(message);
    }

    public ConfigFile getConfigFile() {
        return tps.getConfigFile();
    }

    /**
     * Null when the helper was built without a user manager; the four user methods below forward
     * to it.
     */
    public UserManager getUserManager() {
        return tps.getUserManager();
    }

    public void delUser(User user) {
        tps.delUser(user);
    }

    public void setUser(User user) {
        tps.setUser(user);
    }

    public User getUser(UUID uuid) {
        return tps.getUser(uuid);
    }

    public User[] getUsers() {
        return tps.getUsers();
    }

    public SkinTexture getSkin(Player player) {
        return tps.getSkin(player);
    }

    public PreloadedItems getPreloadedItems() {
        return tps.getPreloadedItems();
    }

    public SQLFile getSQLFile() {
        return tps.getSQLFile();
    }

    public SQL getSQL() {
        return tps.getSQL();
    }

    public SQLConnection getSQLConnection() {
        return tps.getSQLConnection();
    }

    public boolean isPaid() {
        return tps.isPaid();
    }

    public TranslationManager getTranslationManager() {
        return tps.getTranslationManager();
    }

    public String getPhrase(String id) {
        return tps.getPhrase(id);
    }

    public DebugFile getDebugFile() {
        return tps.getDebugFile();
    }

    public boolean isDebugMode() {
        return tps.isDebugMode();
    }

    public void debug(String information) {
        tps.debug(information);
    }

    public ArrayList<CustomFileCreator> getCustomFiles() {
        // Returns the helper's own list, so registerFile and direct changes to this list act on
        // the same collection.
        return tps.getCustomFiles();
    }

    public void registerFile(CustomFileCreator customFile){
        tps.registerFile(customFile);
    }
}
