package xyz.solratro.theprogramsrcapi;

import java.io.File;
import java.util.ArrayList;
import java.util.UUID;

import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

import xyz.solratro.theprogramsrcapi.events.EventManager;
import xyz.solratro.theprogramsrcapi.files.ConfigFile;
import xyz.solratro.theprogramsrcapi.files.CustomFileCreator;
import xyz.solratro.theprogramsrcapi.files.DebugFile;
import xyz.solratro.theprogramsrcapi.files.SQLFile;
import xyz.solratro.theprogramsrcapi.items.PreloadedItems;
import xyz.solratro.theprogramsrcapi.listeners.SkinPreloader;
import xyz.solratro.theprogramsrcapi.skintexture.SkinTexture;
import xyz.solratro.theprogramsrcapi.skintexture.SkinTextureManager;
import xyz.solratro.theprogramsrcapi.translations.TranslationManager;
import xyz.solratro.theprogramsrcapi.users.User;
import xyz.solratro.theprogramsrcapi.users.UserManager;
import xyz.solratro.theprogramsrcapi.utils.Utils;
import xyz.solratro.theprogramsrcapi.utils.database.sql.SQL;
import xyz.solratro.theprogramsrcapi.utils.database.sql.SQLConnection;

/**
 * Central holder for one plugin's folders, config, managers and SQL objects.
 */
public class SolraTroClass implements IClass {

    private JavaPlugin javaPlugin;
    private String rawPluginName;
    private File mainFolder;
    private File configFolder;
    private File dataFolder;
    private File languageFolder;
    private boolean firstStart;
    private ConfigFile configFile;
    private UserManager userManager;
    private PreloadedItems preloadedItems;
    private SQLFile sqlFile;
    private SQL sql;
    private SQLConnection sqlConnection;
    private boolean paid;
    private TranslationManager translationManager;
    private SkinTextureManager skinTextureManager;
    private DebugFile debugFile;
    private ArrayList<CustomFileCreator> customFileCreators;

    /**
     * The userManager flag decides whether user methods work; with false they have no manager to
     * call.
     */
    public SolraTroClass(JavaPlugin plugin, String rawPluginName, String defaultPrefix, String defaultLanguage, boolean userManager, boolean paid) {
        long startTime = System.currentTimeMillis();
        this.customFileCreators = new ArrayList<>();
        this.javaPlugin = plugin;
        this.rawPluginName = rawPluginName;
        this.paid = paid;
        //File Start
        this.mainFolder = this.javaPlugin.getDataFolder();
        // Read before anything creates the folder; otherwise it would always be false.
        this.firstStart = !this.mainFolder.exists();
        // Config, Data and Language sit directly under the plugin's data folder.
        this.configFolder = new File(this.mainFolder.getAbsolutePath() + "/Config");
        this.configFolder.mkdirs();
        this.dataFolder = new File(this.mainFolder.getAbsolutePath() + "/Data");
        this.dataFolder.mkdirs();
        this.languageFolder = new File(this.mainFolder.getAbsolutePath() + "/Language");
        this.languageFolder.mkdirs();
        // configFile comes before the other components because getPrefix, getLanguage and
        // isDebugMode read it.
        this.configFile = new ConfigFile(this, defaultPrefix, defaultLanguage);
        this.debugFile = new DebugFile(this);
        this.translationManager = new TranslationManager(this);
        if (userManager) {
            // Left null when the flag is false; getUserManager then returns null.
            this.userManager = new UserManager(this);
        }
        this.preloadedItems = new PreloadedItems(this);
        this.sqlFile = new SQLFile(this);
        this.sqlConnection = new SQLConnection(this, this.sqlFile.getString("Host"), this.sqlFile.getInt("Port"),
                this.sqlFile.getString("Database"), this.sqlFile.getString("User"), this.sqlFile.getString("Password"));
        this.sql = new SQL(this.sqlConnection);

        //Handlers
        new EventManager(this);
        // getSkin depends on this field, so it must be set before any skin lookup runs.
        this.skinTextureManager = new SkinTextureManager(this);
        new SkinPreloader(this);

        //Messages
        log("&9SolraTroAPI&a is now loaded for plugin &5" + rawPluginName + "&a!");
        log("If you need help or find any error don't forget to tell us in the &9Forum");
        if (isPaid()) {
            log("Thanks for &ebuying&a this resource");
        } else {
            log("Thanks for &edownloading&a this resource");
        }
        long endTime = System.currentTimeMillis();
        // Elapsed wall-clock time; for example, a start of 1000 and an end of 1042 log "42ms".
        log("Successfully loaded in &c" + Utils.toString(endTime - startTime) + "ms");
    }

    /**
     * Check if this is the first start
     *
     * @return boolean
     */
    public boolean isFirstStart() {
        return firstStart;
    }

    /**
     * Get the Plugin, JavaPlugin
     *
     * @return JavaPlugin
     */
    public JavaPlugin getJavaPlugin() {
        return javaPlugin;
    }

    /**
     * Get the plugin prefix
     *
     * @return String
     */
    public String getPrefix() {
        // Read from the config on each call rather than cached, so config changes show up.
        return getConfigFile().getPrefix();
    }

    /**
     * Get the plugin raw name
     *
     * @return String
     */
    public String getRawPluginName() {
        return rawPluginName;
    }

    /**
     * Get the language for the plugin
     *
     * @return String
     */
    public String getLanguage() {
        return this.getConfigFile().getLanguage();
    }

    /**
     * Get the plugin main folder: "plugins/NamePlugin"
     *
     * @return File
     */
    public File getMainFolder() {
        return mainFolder;
    }

    /**
     * Get the folder that contains the config: "plugins/NamePlugin/Config"
     *
     * @return File
     */
    public File getConfigFolder() {
        return configFolder;
    }

    /**
     * Get the folder that contains the data files "plugins/NamePlugin/Data"
     *
     * @return File
     */
    public File getDataFolder() {
        return dataFolder;
    }

    /**
     * Get the folder that will contains the plugin languages. "plugins/NamePlugin/Language"
     *
     * @return File
     */
    public File getLanguageFolder() {
        return languageFolder;
    }

    /**
     * Get the config file
     *
     * @return ConfigFile
     */
    public ConfigFile getConfigFile() {
        return configFile;
    }

    /**
     * Gets the user manager for this plugin
     *
     * @return UserManager
     */
    public UserManager getUserManager() {
        return this.userManager;
    }

    /**
     * Logs a Message to console
     *
     * @param msg
     */
    public void log(String msg) {
        // For example, a plugin named "PerWorldDropBlocker" gets the prefix
        // "&f&l[PerWorldDropBlocker]:&r&a " before Utils.ct runs.
        getJavaPlugin().getServer().getConsoleSender().sendMessage(Utils.ct("&f&l[" + getRawPluginName() + "]:&r&a " + msg));
    }

    /**
     * Saves a user
     *
     * @param user
     */
    public void setUser(User user) {
        // Requires that a user manager was created in the constructor.
        this.getUserManager().setUser(user);
    }

    /**
     * Deletes a user
     *
     * @param user the user
     */
    public void delUser(User user) {
        // Requires that a user manager was created in the constructor.
        this.getUserManager().delUser(user);
    }

    /**
     * Gets a user from uuid
     *
     * @param uuid the user uuid
     */
    public User getUser(UUID uuid) {
        // Requires that a user manager was created in the constructor.
        return this.getUserManager().getUser(uuid);
    }

    /**
     * Gets all users
     */
    public User[] getUsers() {
        // Requires that a user manager was created in the constructor.
        return this.getUserManager().getUsers();
    }

    /**
     * Get the skin of a player
     *
     * @param player Player
     * @return SkinTexture
     */
    public SkinTexture getSkin(Player player) {
        return this.skinTextureManager.getSkin(player);
    }

    /**
     * Get the preloaded items
     *
     * @return PreloadedItems
     */
    public PreloadedItems getPreloadedItems() {
        return this.preloadedItems;
    }

    /**
     * Get the sql file
     *
     * @return SQLFile
     */
    public SQLFile getSQLFile() {
        return this.sqlFile;
    }

    /**
     * Get the sql helper
     *
     * @return SQL
     */
    public SQL getSQL() {
        return this.sql;
    }

    /**
     * Gets the sql connection
     *
     * @return SQLConnection
     */
    public SQLConnection getSQLConnection() {
        return this.sqlConnection;
    }

    /**
     * Gets if this is a paid plugin
     *
     * @return boolean
     */
    public boolean isPaid() {
        return this.paid;
    }

    /**
     * Gets the translation manager
     *
     * @return TranslationManager
     */
    public TranslationManager getTranslationManager() {
        return this.translationManager;
    }

    /**
     * Gets a translated phrase
     *
     * @param id the phrase id to translate
     * @return String
     */
    public String getPhrase(String id) {
        return this.getTranslationManager().translate(id);
    }

    /**
     * Gets the debug file
     *
     * @return DebugFile
     */
    public DebugFile getDebugFile() {
        return debugFile;
    }

    /**
     * Gets if plugin is in debug mode
     *
     * @return boolean
     */
    public boolean isDebugMode() {
        return this.getConfigFile().isDebugMode();
    }

    /**
     * Logs a debug information
     *
     * @param information to log
     */
    public void debug(String information) {
        this.getDebugFile().writeDebug(information);
    }

    /**
     * Set the testing end date
     * @param endTestingDate the value
     */
    public void setTestDate(String endTestingDate) {
        // The debug line is written before the null check runs.
        if (isDebugMode()) {
            this.debug("Setting and Checking end test date (" + endTestingDate + ")");
        }
        Utils.notNull(endTestingDate, "The end testing date can not be null!");
        // This only logs a notice; the plugin keeps running either way.
        if (Utils.isToday(endTestingDate)) {
            this.log("&c&lThis is a test Plugin and the Testing period has end!");
            this.log("&3&lIf you want to use this plugin you must download/buy it.");
        }
    }

    /**
     * Get the list of custom files
     *
     * @return ArrayList<CustomFileCreator>
     */
    public ArrayList<CustomFileCreator> getCustomFiles() {
        // Returns the live list, not a copy; changes made through it are shared.
        return customFileCreators;
    }

    /**
     * Register a new custom file creator
     *
     * @param customFileCreator
     */
    public void registerFile(CustomFileCreator customFileCreator) {
        // Duplicates are not checked, so registering the same creator twice adds it twice.
        this.customFileCreators.add(customFileCreator);
    }
}
