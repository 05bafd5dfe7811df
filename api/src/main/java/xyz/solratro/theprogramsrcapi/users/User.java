package xyz.solratro.theprogramsrcapi.users;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

import xyz.solratro.theprogramsrcapi.SolraTroClass;
import xyz.solratro.theprogramsrcapi.skintexture.SkinTexture;

/**
 * One player's stored record: UUID, name, admin flag, skin and a free-form extra map. Setters
 * return this, so calls can be chained and ended with save().
 */
public class User {
    private Map<String, Object> extraConfig;
    private SolraTroClass tps;
    private boolean admin;
    private UUID uuid;
    private String playerName;
    private SkinTexture skin;

    /**
     * The map is kept as given, not copied, so later changes made through the caller's reference
     * show up in this user too.
     */
    public User(SolraTroClass tps, UUID uuid, String playerName, boolean admin, SkinTexture skin, HashMap<String, Object> extraConfig) {
        this.tps = tps;
        this.uuid = uuid;
        this.playerName = playerName;
        this.admin = admin;
        this.skin = skin;
        this.extraConfig = extraConfig;
    }

    public User(SolraTroClass tps, UUID uuid, String playerName, boolean admin, SkinTexture skin) {
        this(tps, uuid, playerName, admin, skin, new HashMap<String, Object>());
    }

    public User(SolraTroClass tps, UUID uuid, String playerName, SkinTexture skin) {
        this(tps, uuid, playerName, false, skin);
    }

    public User(SolraTroClass tps, UUID uuid, SkinTexture skin) {
        // The player name defaults to the empty string and the admin flag to false.
        this(tps, uuid, "", skin);
    }

    public Player getPlayer() {
        return Bukkit.getPlayer(getUuid());
    }

    public boolean isOnline() {
        // This returns false when Bukkit finds no player for the UUID. Note that getPlayer() is
        // looked up twice.
        return getPlayer() != null && getPlayer().isOnline();
    }

    /**
     * Get the user extra config
     *
     * @return a map that represents the extraConfig. [Key, Value] form
     */
    public Map<String, Object> getExtraConfig() {
        return this.extraConfig;
    }

    /**
     * Get the SolraTroClass object
     *
     * @return SolraTroClass instace
     */
    public SolraTroClass getTPS() {
        return this.tps;
    }

    /**
     * Check if the user permission level is admin [OP]
     *
     * @return true or false
     */
    public boolean isAdmin() {
        return this.admin;
    }

    /**
     * Get the user player UUID
     *
     * @return the user player UUID
     */
    public UUID getUuid() {
        return this.uuid;
    }

    /**
     * Get the user player name
     *
     * @return the user player name
     */
    public String getPlayerName() {
        return this.playerName;
    }

    /**
     * Get the user player skin
     *
     * @return user player skin
     */
    public SkinTexture getSkin() {
        // A null skin is never returned. Each call builds a new fromMojang("Steve") texture
        // instead, and that texture is not stored. Use hasSkin() to tell a real skin from this
        // fallback.
        return this.skin != null ? this.skin : SkinTexture.fromMojang("Steve");
    }

    /**
     * Set the permission level of the user to admin.
     *
     * @param admin If set true, the user permission level would be set to admin
     * @return User instance
     */
    public User setAdmin(boolean admin) {
        this.admin = admin;
        return this;
    }

    /**
     * Set the skin of the user
     *
     * @param skin User skin
     * @return User instance
     */
    public User setSkin(SkinTexture skin) {
        this.skin = skin;
        return this;
    }

    /**
     * Add extra information to the user
     *
     * @param key   The key of the extra info
     * @param value The value of the extra info
     * @return User instance
     */
    public User addExtraConfig(String key, Object value) {
        this.extraConfig.put(key, value);
        return this;
    }

    /**
     * Add extra information to the user
     *
     * @param extraConfig A hashmap with format [Key, Value]
     * @return User instance
     */
    public User addExtraConfig(HashMap<String, Object> extraConfig) {
        this.extraConfig.putAll(extraConfig);
        return this;
    }

    /**
     * Clear all the extra information
     *
     * @return User Instance
     */
    public User clearExtraConfig() {
        this.extraConfig.clear();
        return this;
    }

    /**
     * Get a extra information of type String from a Key
     *
     * @param key Key
     * @return extra info
     */
    public String getExtraConfigString(String key) {
        // A missing key returns null. A value of another type throws ClassCastException.
        return (String) this.extraConfig.get(key);
    }

    /**
     * Get a extra information of type Integer from a Key
     *
     * @param key Key
     * @return extra info
     */
    public int getExtraConfigInt(String key) {
        // A missing key throws NullPointerException when unboxing. An Integer stored here works,
        // but a Long or a Double throws ClassCastException.
        return (int) this.extraConfig.get(key);
    }

    /**
     * Get a extra information of type Boolean from a Key
     *
     * @param key Key
     * @return extra info
     */
    public boolean getExtraConfigBoolean(String key) {
        return (boolean) this.extraConfig.get(key);
    }

    /**
     * Get a extra information of type Double from a Key
     *
     * @param key Key
     * @return extra info
     */
    public double getExtraConfigDouble(String key) {
        // Only a stored Double works. For example, an Integer 5 under this key throws
        // ClassCastException rather than returning 5.0.
        return (double) this.extraConfig.get(key);
    }

    /**
     * Get a extra information of type Float from a Key
     *
     * @param key Key
     * @return extra info
     */
    public float getExtraConfigFloat(String key) {
        // A float written to the file reads back as a Double, so any stored number is taken.
        return ((Number) this.extraConfig.get(key)).floatValue();
    }

    /**
     * Get a extra information from a Key
     *
     * @param key Key
     * @return extra info
     */
    public Object getExtraConfig(String key) {
        return this.extraConfig.get(key);
    }

    /**
     * Save the data to the user manager cache
     */
    public User save() {
        // This only sets the keys in the manager. Writing the file is left to UserManager.save(),
        // which this method does not call.
        this.tps.getUserManager().setUser(this);

        return this;
    }

    /**
     * Delete the user data from the user manager cache
     */
    public void delete() {
        // This removes the user's whole UUID section, including ExtraConfig.
        this.tps.getUserManager().delUser(this);
    }

    public boolean hasSkin() {
        // This reads the stored field, unlike getSkin(), which never returns null.
        return this.skin != null;
    }
}
