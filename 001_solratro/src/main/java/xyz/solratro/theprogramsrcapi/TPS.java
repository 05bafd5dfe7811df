/*
 * A base class that is also a Bukkit listener. It exposes every IClass method by forwarding it to
 * one wrapped SolraTroClass, so subclasses can call log, debug, getConfigFile and the rest
 * directly. The constructor can register the instance for events with the owning plugin, and then
 * it calls the onLoad hook. The only state kept is the wrapped object, so every instance built on
 * the same SolraTroClass sees the same config, users, files and SQL connection.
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
 * Listener base class which delegates every IClass method to a SolraTroClass.
 */
public class TPS implements Listener, IClass {
    /**
     * The single target of every forwarded call, set once in the constructor.
     */
    private SolraTroClass tps;

    /**
     * Creates a new class
     * @param tps The SolraTroClass object
     * @param registerListener If we should register the listener or not
     */
    public TPS(SolraTroClass tps, boolean registerListener){
        // Registration uses the plugin taken from the wrapped object, so tps must not be null when
        // registerListener is true.
        this.tps = tps;
        if(registerListener) Bukkit.getPluginManager().registerEvents(this, tps.getJavaPlugin());
        // onLoad runs inside this constructor. An override in a subclass therefore runs before
        // that subclass's own field initializers and constructor body, and any subclass fields it
        // reads still hold their default values.
        this.onLoad();
    }

    /**
     * Creates a new class which registers the events
     * @param tps The SolraTroClass object
     */
    public TPS(SolraTroClass tps){
        // Same as passing true, so instances built this way are always registered for events.
        this(tps, true);
    }

    /**
     * Method which gets called after the object is created.
     */
    public void onLoad(){
    }

    /**
     * Hands out the wrapped object itself, for code that needs SolraTroClass members beyond
     * IClass, such as setTestDate.
     */
    public SolraTroClass getTPS() {
        return tps;
    }

    public JavaPlugin getJavaPlugin() {
        return tps.getJavaPlugin();
    }

    public String getRawPluginName() {
        return tps.getRawPluginName();
    }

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
     * Returns null when the wrapped SolraTroClass was built without the user system. The user
     * methods below then dereference null as well.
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

    public void debug(Exception exception) {
        tps.debug(exception);
    }

    /**
     * Returns the wrapped object's own list, so entries added here and through registerFile end up
     * in the same list.
     */
    public ArrayList<CustomFileCreator> getCustomFiles() {
        return tps.getCustomFiles();
    }

    public void registerFile(CustomFileCreator creator) {
        tps.registerFile(creator);
    }
}
