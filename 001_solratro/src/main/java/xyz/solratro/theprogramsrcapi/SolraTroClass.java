/*
 * Builds and holds the services for one plugin: folders under the plugin data folder, the config,
 * debug and SQL files, translations, optional users, preloaded items, skins and the SQL
 * connection. The constructor does all setup in a fixed order, because later steps use earlier
 * results, and then logs how long loading took. After that, the getters hand out the same objects
 * each time, while prefix, language and debug mode are read from the config file on each call. TPS
 * and other holders share one instance and forward their calls to it.
 */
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
 * This class is the used to create the only object which is going to be used to
 * get all the data.
 *
 */
public class SolraTroClass implements IClass {
    private JavaPlugin javaPlugin;
    private String rawPluginName;

    private File mainFolder;
    private File configFolder;
    private File dataFolder;
    private File languageFolder;
    /**
     * True only when the plugin data folder did not exist at construction.
     */
    private boolean firstStart;

    private ConfigFile configFile;

    /**
     * Left null when the constructor's userManager flag is false.
     */
    private UserManager userManager;
    private PreloadedItems preloadedItems;

    private SQLFile sqlFile;
    private SQL sql;
    private SQLConnection sqlConnection;

    private boolean paid;

    private TranslationManager translationManager;

    //Preloaders
    private SkinTextureManager skinTextureManager;

    //Custom files
    private DebugFile debugFile;

    /**
     * Starts empty and grows only through registerFile.
     */
    private ArrayList<CustomFileCreator> customFileCreators;

    /**
     * Create the SolraTroClass object
     *
     * @param javaPlugin   The instance of the JavaPlugin class
     * @param pluginName   The name of your plugin
     * @param defaultPrefix The default prefix of the messages languages files
     * @param defaultLanguage      The default language of you plugin
     * @param userManager If we should use the user system or not
     * @param paid If the plugin is a paid resource
     */
    public SolraTroClass(JavaPlugin javaPlugin, String pluginName, String defaultPrefix, String defaultLanguage, boolean userManager, boolean paid) {
        long startTime = System.currentTimeMillis(); //Custom load time
        customFileCreators = new ArrayList<>();
        this.javaPlugin = javaPlugin;
        this.rawPluginName = pluginName;
        this.paid = paid;
        this.mainFolder = this.javaPlugin.getDataFolder();
        // This must be computed before the mkdirs calls below. They create the main folder, so
        // checking afterwards would always give false.
        this.firstStart = !this.mainFolder.exists();
        this.configFolder = new File(this.mainFolder.getAbsolutePath()+"/Config");
        // mkdirs also makes the missing plugin folder; it does nothing when the folder already
        // exists, and its result is not checked.
        this.configFolder.mkdirs();
        this.dataFolder = new File(this.mainFolder.getAbsolutePath()+"/Data");
        this.dataFolder.mkdirs();
        this.languageFolder = new File(this.mainFolder.getAbsolutePath()+"/Language");
        this.languageFolder.mkdirs();
        // The config file is built right after the folders and before the debug file, translations
        // and the other services, with the given prefix and language as defaults.
        this.configFile = new ConfigFile(this, defaultPrefix, defaultLanguage);
        this.debugFile = new DebugFile(this);
        this.translationManager = new TranslationManager(this);
        // When the flag is false the field stays null. The user methods further down can then only
        // be used on instances built with the flag set to true.
        if(userManager)
            this.userManager = new UserManager(this);
        this.preloadedItems = new PreloadedItems(this);
        this.sqlFile = new SQLFile(this);
        // Host, port and credentials are read from sqlFile.
        this.sqlConnection = new SQLConnection(this, this.sqlFile.getString("Host"), this.sqlFile.getInt("Port"),
                this.sqlFile.getString("Database"), this.sqlFile.getString("User"), this.sqlFile.getString("Password"));
        // SQL wraps the connection, so the connection has to exist first. Both are created on
        // every start, whatever the SQL file holds.
        this.sql = new SQL(this.sqlConnection);

        new EventManager(this);

        //Preloaders
        this.skinTextureManager = new SkinTextureManager(this);
        // Constructed without keeping a reference, like EventManager above.
        new SkinPreloader(this);

        this.log("&9SolraTroAPI&a is now loaded for plugin &5"+ pluginName +"&a!");
        this.log("If you need help or find any error don't forget to tell us in the &9Forum");

        if(this.isPaid()) this.log("Thanks for &ebuying&a this resource");
        else this.log("Thanks for &edownloading&a this resource");

        long endTime = System.currentTimeMillis(); //Custom load time
        // Elapsed wall-clock milliseconds for the whole constructor. For example, a start of 1000
        // and an end of 1042 logs 42ms.
        this.log("Successfully loaded in &c"+ Utils.toString(endTime-startTime)+"ms");
    }

    @Override
    public boolean isFirstStart() {
        return this.firstStart;
    }

    @Override
    public JavaPlugin getJavaPlugin() {
        return this.javaPlugin;
    }

    @Override
    public String getPrefix() {
        // Read from the config on every call rather than stored here, and the same goes for the
        // language and debug mode.
        return this.getConfigFile().getPrefix();
    }

    @Override
    public String getRawPluginName() {
        return this.rawPluginName;
    }

    @Override
    public String getLanguage() {
        return this.getConfigFile().getLanguage();
    }

    @Override
    public File getMainFolder() {
        return this.mainFolder;
    }

    @Override
    public File getConfigFolder() {
        return this.configFolder;
    }

    @Override
    public File getDataFolder() {
        return this.dataFolder;
    }

    @Override
    public File getLanguageFolder() {
        return this.languageFolder;
    }

    @Override
    public ConfigFile getConfigFile() {
        return this.configFile;
    }

    @Override
    public UserManager getUserManager() {
        return this.userManager;
    }

    @Override
    public void log(String message) {
        // Each message is prefixed with the plugin name in bold brackets, and the whole text,
        // including its & codes, goes through Utils.ct before it is sent to the server console.
        this.getJavaPlugin().getServer().getConsoleSender().sendMessage(Utils.ct("&f&l["+ this.getRawPluginName()+"]:&r&a "+message));
    }

    @Override
    public void setUser(User user) {
        // Delegates to the user manager. This needs the user system turned on, because
        // getUserManager returns null otherwise, and the same holds for delUser, getUser and
        // getUsers.
        this.getUserManager().setUser(user);
    }

    @Override
    public void delUser(User user) {
        this.getUserManager().delUser(user);
    }

    @Override
    public User getUser(UUID uniqueId) {
        return this.getUserManager().getUser(uniqueId);
    }

    @Override
    public User[] getUsers() {
        return this.getUserManager().getUsers();
    }

    @Override
    public SkinTexture getSkin(Player player) {
        // Skins come from the manager built in the constructor.
        return this.skinTextureManager.getSkin(player);
    }

    @Override
    public PreloadedItems getPreloadedItems() {
        return this.preloadedItems;
    }

    @Override
    public SQLFile getSQLFile() {
        return this.sqlFile;
    }

    @Override
    public SQL getSQL() {
        return this.sql;
    }

    @Override
    public SQLConnection getSQLConnection() {
        return this.sqlConnection;
    }

    @Override
    public boolean isPaid() {
        return this.paid;
    }

    @Override
    public TranslationManager getTranslationManager() {
        return this.translationManager;
    }

    @Override
    public String getPhrase(String id) {
        return this.getTranslationManager().translate(id);
    }

    @Override
    public DebugFile getDebugFile() {
        return this.debugFile;
    }

    @Override
    public boolean isDebugMode() {
        return this.getConfigFile().isDebugMode();
    }

    @Override
    public void debug(String information) {
        // With debug mode off the message is dropped, and nothing is kept for later.
        if(this.isDebugMode())
            this.getDebugFile().writeDebug(information);
    }

    @Override
    public void debug(Exception exception) {
        if(this.isDebugMode())
            this.getDebugFile().writeDebug(exception);
    }

    /**
     * Checks the testing end date and logs a notice if the testing period ends today.
     * @param endDate The end date of the testing period.
     */
    public void setTestDate(String endDate){
        // The debug line runs before the null check, so a null date is still written to the debug
        // file before notNull is reached.
        if(this.isDebugMode()){
            this.debug("Setting and Checking end test date ("+ endDate +")");
        }
        Utils.notNull(endDate, "The end testing date can not be null!");
        // When the date is today, the only effect is two log lines.
        if(Utils.isToday(endDate)){
            this.log("&c&lThis is a test Plugin and the Testing period has end!");
            this.log("&3&lIf you want to use this plugin you must download/buy it.");
        }
    }

    @Override
    public ArrayList<CustomFileCreator> getCustomFiles() {
        // Returns the field itself rather than a copy, so changes made by callers show up here.
        return customFileCreators;
    }

    @Override
    public void registerFile(CustomFileCreator creator){
        // There is no duplicate check, so registering the same creator twice adds it twice.
        this.customFileCreators.add(creator);
    }
}
