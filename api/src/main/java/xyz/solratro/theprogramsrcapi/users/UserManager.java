/*
 * Keeps player records in a Users.yml file in the plugin's data folder, with one section per UUID
 * string holding Name, Admin, Skin and an ExtraConfig subsection. setUser writes a User into those
 * keys and getUser rebuilds one from them. getUser also writes the result back through
 * User.save(), so reading an unknown UUID creates its entry. The join and timer handlers add
 * players not yet stored and fill in skins, calling save() after each new entry.
 */
package xyz.solratro.theprogramsrcapi.users;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.player.PlayerJoinEvent;

import xyz.solratro.theprogramsrcapi.SolraTroClass;
import xyz.solratro.theprogramsrcapi.events.timer.Time;
import xyz.solratro.theprogramsrcapi.events.timer.TimerEvent;
import xyz.solratro.theprogramsrcapi.files.CustomFileCreator;
import xyz.solratro.theprogramsrcapi.skintexture.SkinTexture;

public class UserManager extends CustomFileCreator {
    public UserManager(SolraTroClass tps) {
        super(tps);
    }

    @Override
    public void setUser(User user) {
        String p = user.getUuid().toString();
        this.set(p + ".Name", user.getPlayerName());
        this.set(p + ".Admin", user.isAdmin());
        // getSkin() falls back to a Steve texture, so a skin string is written even when the user
        // has none.
        this.set(p + ".Skin", user.getSkin().toString());
        // The section is written anew, so keys removed from the map since the last write go too.
        this.remove(p + ".ExtraConfig");
        user.getExtraConfig().forEach((k, v) -> set(p + ".ExtraConfig." + k, v));
    }

    @Override
    public void delUser(User user) {
        // Removing the UUID key drops the whole section, extra config included.
        this.remove(user.getUuid().toString());
    }

    @Override
    public User getUser(UUID uuid) {
        String p = uuid.toString();
        if (containsUser(uuid)) {
            //Name, Admin, Skin
            String name = this.getString(p + ".Name");
            boolean admin = this.getBoolean(p + ".Admin");
            // A missing Skin key, or a stored string containing "null:split:", both fall back to
            // the Steve texture.
            SkinTexture skinTexture = !this.contains(p + ".Skin") ?
                    SkinTexture.fromMojang("Steve") :
                    !this.getString(p + ".Skin").contains("null:split:") ?
                            new SkinTexture(this.getString(p + ".Skin")) : SkinTexture.fromMojang("Steve");

            //ExtraConfig
            HashMap<String, Object> extraConfig = new HashMap<>();
            if (this.contains(p + ".ExtraConfig")) {
                // getKeys(false) lists only direct children, so an extra-config key containing '.'
                // was stored nested and reads back under its first segment as a section.
                for (String s : this.getConfigurationSection(p + ".ExtraConfig").getKeys(false)) {
                    extraConfig.put(s, this.get(p + ".ExtraConfig." + s));
                }
            }

            return new User(getTPS(), uuid, name, admin, skinTexture, extraConfig).save();
        } else {
            return new User(getTPS(), uuid, SkinTexture.fromMojang("Steve")).save();
        }
    }

    @Override
    public User[] getUsers() {
        ArrayList<User> userArrayList = new ArrayList<>();

        for (String s : this.getKeys(false)) {
            // Every top-level key is parsed as a UUID, and any other key makes fromString throw.
            UUID uuid = UUID.fromString(s);
            userArrayList.add(this.getUser(uuid));
        }

        return userArrayList.toArray(new User[0]);
    }

    public boolean containsUser(UUID uuid) {
        return this.contains(uuid.toString());
    }

    @Override
    public File getFileFolder() {
        return this.getDataFolder();
    }

    @Override
    public String getFileName() {
        return "Users";
    }

    @Override
    public String getFileExtension() {
        return "yml";
    }

    /*
     * User Management
     */
    @EventHandler
    public void onJoin(PlayerJoinEvent e) {
        final Player p = e.getPlayer();
        if (p != null) {
            if (!containsUser(p.getUniqueId())) {
                // Only first-time players are written here, with their current op status as admin,
                // while known players keep their stored values.
                setUser(new User(this.getTPS(), p.getUniqueId(), p.getName(), p.isOp(), getSkin(p), new HashMap<>()));
                save();
            }

            // 90 ticks later (about 4.5 seconds at 20 ticks per second) the skin is looked up
            // again off the main thread and saved if found.
            Bukkit.getScheduler().runTaskLaterAsynchronously(this.getJavaPlugin(), () -> {
                SkinTexture skinTexture = getSkin(p);
                if (skinTexture != null) {
                    User u = this.getUser(p.getUniqueId());
                    u.setSkin(skinTexture);
                    u.save();
                }
            }, 90);
        }
    }

    @EventHandler
    public void sync(TimerEvent e) {
        // Only quarter-minute timer events act, and online players not yet stored are added with
        // their op status and current skin.
        if (e.getTime() == Time.QUARTER_MIN) {
            for (Player p : Bukkit.getOnlinePlayers()) {
                if (containsUser(p.getUniqueId())) {
                    User u = getUser(p.getUniqueId());

                    //Skin
                    if (!u.hasSkin()) {
                        SkinTexture skinTexture = getSkin(p);
                        if (skinTexture != null) {
                            u.setSkin(skinTexture);
                            u.save();
                        }
                    }
                } else {
                    SkinTexture skinTexture = getSkin(p);
                    User u = new User(getTPS(), p.getUniqueId(), p.getName(), p.isOp(), skinTexture);

                    this.setUser(u);
                    save();
                }
            }
        }
    }
}
