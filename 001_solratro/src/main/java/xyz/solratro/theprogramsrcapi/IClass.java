package xyz.solratro.theprogramsrcapi;

import java.io.File;
import java.util.ArrayList;
import java.util.UUID;

import org.bukkit.entity.Player;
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
 * Common contract of SolraTroClass and TPS, so code can take either one.
 */
public interface IClass {
    JavaPlugin getJavaPlugin();
    String getPrefix();
    String getLanguage();
    String getRawPluginName();
    File getMainFolder();
    File getConfigFolder();
    File getDataFolder();
    File getLanguageFolder();
    boolean isFirstStart();
    ConfigFile getConfigFile();
    /**
     * In SolraTroClass this is null when the user system was turned off at construction.
     */
    UserManager getUserManager();
    void log(String message);
    /**
     * The user methods go through getUserManager, so they fail when there is no user manager.
     */
    void setUser(User user);
    void delUser(User user);
    User getUser(UUID id);
    User[] getUsers();
    SkinTexture getSkin(Player player);
    PreloadedItems getPreloadedItems();
    SQLFile getSQLFile();
    SQL getSQL();
    SQLConnection getSQLConnection();
    boolean isPaid();
    TranslationManager getTranslationManager();
    String getPhrase(String id);
    DebugFile getDebugFile();
    boolean isDebugMode();
    /**
     * In SolraTroClass both debug overloads write only while debug mode is on.
     */
    void debug(String information);
    void debug(Exception exception);
    ArrayList<CustomFileCreator> getCustomFiles();
    void registerFile(CustomFileCreator creator);
}
