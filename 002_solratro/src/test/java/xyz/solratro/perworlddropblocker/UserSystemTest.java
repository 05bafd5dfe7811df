/*
 * Builds a second SolraTroClass over the loaded PerWorldDropBlocker before each test, with its
 * user system on, and tests the library through it. It covers users and their extra config in
 * Data/Users.yml, the quarter-minute sync, debug and test-date logging, custom file registration,
 * the SQLite wrapper and CacheUtil. It shares the plugin's folders, so its files appear under
 * plugins/PerWorldDropBlocker.
 */
package xyz.solratro.perworlddropblocker;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.sql.ResultSet;
import java.util.UUID;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import xyz.solratro.theprogramsrcapi.SolraTroClass;
import xyz.solratro.theprogramsrcapi.files.CustomFileCreator;
import xyz.solratro.theprogramsrcapi.users.User;
import xyz.solratro.theprogramsrcapi.users.UserManager;
import xyz.solratro.theprogramsrcapi.utils.CacheUtil;
import xyz.solratro.theprogramsrcapi.utils.Utils;
import xyz.solratro.theprogramsrcapi.utils.database.sqlite.SQLite;

/**
 * The library's own calls, through a SolraTroClass with the user system on, built by the loaded plugin.
 */
class UserSystemTest extends ServerTest {
    private SolraTroClass tps;
    private UserManager users;

    @BeforeEach
    void turnUsersOn() {
        // JUnit runs ServerTest's start first, so the plugin is already enabled when this instance
        // is built from it.
        tps = new SolraTroClass(PerWorldDropBlocker.i, "PerWorldDropBlocker", "&7U> ", "en", true, false);
        users = tps.getUserManager();
    }

    private UUID uuid(String name) {
        return server.getServer().getPlayer(name).getUniqueId();
    }

    @Test
    void firstJoinRecordsTheUserAndALaterOneKeepsIt() throws Exception {
        // The plugin's own instance has no user manager; only the one built here records users.
        assertNull(PerWorldDropBlocker.tps.getUserManager());
        run("skin Alex http://t/alex", "op Alex", "join Alex");
        String id = uuid("Alex").toString();
        // A first join writes the name, Admin true because the player is op, and the skin as its
        // URL followed by :split:.
        assertTrue(read("Data/Users.yml").contains(id + ":\n  Name: Alex\n  Admin: true\n  Skin: http://t/alex:split:"));

        // User.save hands the changes to the manager and users.save writes the file. The later
        // join keeps the record, so reload reads back Admin false and k.
        tps.getUser(uuid("Alex")).setAdmin(false).addExtraConfig("k", 3).save();
        users.save();
        run("join Alex");
        users.reload();
        User alex = tps.getUser(uuid("Alex"));
        assertFalse(alex.isAdmin());
        assertEquals(3, alex.getExtraConfigInt("k"));

        users.remove(id + ".Skin");
        // With Skin removed from the record, 90 ticks later the user's skin again reads the
        // player's URL.
        run("tick 90");
        assertEquals("http://t/alex", tps.getUser(uuid("Alex")).getSkin().getUrl());

        tps.delUser(alex);
        assertFalse(users.containsUser(uuid("Alex")));
        // getUser for an id with no record gives a user with an empty name and adds it. So after
        // the delete, getUsers holds just that one.
        User blank = tps.getUser(new UUID(0, 1));
        assertEquals("", blank.getPlayerName());
        assertEquals(1, tps.getUsers().length);
    }

    @Test
    void quarterMinuteSyncAddsMissingPlayersAndUnknownSkinsReadAsSteve() throws Exception {
        run("skin Steve http://t/steve", "join Bea");
        users.delUser(tps.getUser(uuid("Bea")));
        // The 300-tick timer, one quarter minute, puts a joined player who is missing from the
        // users back into the file.
        run("tick 300");
        assertTrue(read("Data/Users.yml").contains("Name: Bea"));

        // A skin of null:split:null reads as the one set for the name on the first run line.
        users.set(uuid("Bea") + ".Skin", "null:split:null");
        assertEquals("http://t/steve", tps.getUser(uuid("Bea")).getSkin().getUrl());
    }

    @Test
    void debugWritesTimedLines() throws Exception {
        tps.getConfigFile().set("Debug", true);
        tps.debug("hello");
        assertTrue(read("Data/Debug.yml").contains("'[" + Utils.getActualTime("dd/MM/yyyy") + " "), read("Data/Debug.yml"));
        // The whole file is one line: the time in brackets, quoted, then the message.
        assertTrue(read("Data/Debug.yml").matches("(?s)'\\[\\d\\d/\\d\\d/\\d{4} \\d\\d:\\d\\d:\\d\\d]': hello\n"));
    }

    @Test
    void testDateLogsTheNoticeOnlyOnThatDay() {
        int lines = output().size();
        // A past date logs nothing; today's date logs the notice and one more line, two in all.
        tps.setTestDate("01/01/2000");
        assertEquals(lines, output().size());
        tps.setTestDate(Utils.getActualTime("dd/MM/yyyy"));
        assertEquals("[PerWorldDropBlocker]: This is a test Plugin and the Testing period has end!", output().get(lines));
        assertEquals(lines + 2, output().size());
        assertEquals("The end testing date can not be null!", assertThrows(NullPointerException.class, () -> tps.setTestDate(null)).getMessage());
    }

    @Test
    void ownCustomFileIsRegisteredAndCreated() throws Exception {
        CustomFileCreator extra = new CustomFileCreator(tps) {
            public String getFileName() { return "Extra"; }
            public File getFileFolder() { return new File(getDataFolder(), "Own"); }
            public String getFileExtension() { return "yml"; }
        };
        // The constructor registers the file itself, so it is listed without any further call.
        // getDataFolder here is the plugin's Data folder.
        assertTrue(tps.getCustomFiles().contains(extra));
        extra.add("Key", "value");
        assertTrue(read("Data/Own/Extra.yml").contains("Key: value"));
    }

    @Test
    void sqliteRunsStatementsOnAFile() throws Exception {
        SQLite sqlite = new SQLite(new File(dir, "test.db").getPath());
        assertTrue(sqlite.openConnection());
        assertTrue(sqlite.executeUpdate("CREATE TABLE t (k TEXT, v TEXT)"));
        assertTrue(sqlite.prepareStatement("put", "INSERT INTO t VALUES (?, ?)"));
        assertTrue(sqlite.prepareStatement("get", "SELECT v FROM t WHERE k = ?"));
        assertTrue(sqlite.executePreparedUpdate("put", "a", "1"));
        ResultSet found = sqlite.executePreparedQuery("get", "a");
        assertTrue(found.next());
        assertEquals("1", found.getString(1));
        // A query that finds no row returns null, not an empty ResultSet.
        assertNull(sqlite.executePreparedQuery("get", "b"));
        assertTrue(sqlite.setAutoCommit(false));
        assertTrue(sqlite.executePreparedUpdate("put", "b", "2"));
        assertTrue(sqlite.commit());
        assertTrue(sqlite.executeQuery("SELECT v FROM t WHERE k = 'b'").next());
        assertTrue(sqlite.rollback());
        assertFalse(sqlite.executePreparedUpdate("missing"));

        assertTrue(sqlite.executeUpdate("INSERT INTO t VALUES ('c', '" + "3".repeat(20000) + "')"));
        // Autocommit is still off, so rollback undoes the long insert of c while the committed b
        // stays.
        assertTrue(sqlite.rollback());
        assertNull(sqlite.executeQuery("SELECT v FROM t WHERE k = 'c'"));
        assertTrue(sqlite.executeQuery("SELECT v FROM t WHERE k = 'b'").next());
    }

    @Test
    void extraConfigReadsBackAsLastSaved() {
        run("join Alex");
        tps.getUser(uuid("Alex")).addExtraConfig("f", 1.5f).addExtraConfig("gone", "x").save();
        users.save();
        users.reload();
        User alex = tps.getUser(uuid("Alex"));
        assertEquals(1.5f, alex.getExtraConfigFloat("f"));
        // Removing a key from the map that getExtraConfig returns, then saving again, drops it
        // from the file.
        alex.getExtraConfig().remove("gone");
        alex.save();
        users.save();
        users.reload();
        assertNull(tps.getUser(uuid("Alex")).getExtraConfig("gone"));
    }

    @Test
    void cacheFindsTheKeyOfAnEqualValue() {
        CacheUtil<String, String> cache = new CacheUtil<>();
        cache.add("k", new String("v"));
        // fromValue matches by equals: the two Strings are distinct objects with the same text.
        assertEquals("k", cache.fromValue(new String("v")));
    }
}
