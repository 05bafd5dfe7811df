/*
 * Tests PerWorldDropBlocker through ServerTest's helpers. It covers the files written on start and
 * kept across restarts, and the two drop methods against the Worlds list. It also covers the /pwdb
 * reply by permission, phrases taken from the configured language with English for an unknown one,
 * and ConfigFile's rule that only add and save reach the disk.
 */
package xyz.solratro.perworlddropblocker;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import xyz.solratro.theprogramsrcapi.files.ConfigFile;

class PerWorldDropBlockerTest extends ServerTest {

    @Test
    void startWritesConfigAndLanguagesAndKeepsEdits() throws Exception {
        assertTrue(file("Data").isDirectory());
        String config = read("Config/Config.yml");
        assertTrue(config.startsWith("# Methods: \n#  1: Black List"), config);
        // Method is written as the quoted string '1', so edits elsewhere must match the quotes.
        assertTrue(config.contains("Prefix: '&9PerWorldDropBlocker>&r '\nLanguage: en\nDebug: false\nMethod: '1'\nWorlds:\n- exampleworld31\n"), config);
        assertTrue(read("Language/de.yml").contains("no-permission: '&c&lSie haben keine Berechtigungen dafür'"));
        assertTrue(read("Language/es.yml").contains("enabled: activado"));

        // After the restart the edited phrase is both used and still on disk, because defaults are
        // only added where a key is missing.
        edit("Language/en.yml", "enabled: enabled", "enabled: switched on");
        restart();
        assertTrue(output().contains("[PerWorldDropBlocker]: Plugin switched on"));
        assertTrue(read("Language/en.yml").contains("enabled: switched on"));
    }

    @Test
    void methodOneBlocksTheListedWorldsAndMethodTwoAllowsOnlyThem() throws Exception {
        // Under method 1 the listed worlds block drops and any other world lets them through;
        // method 2 turns this round.
        run("join Alex", "drop Alex");
        assertEquals("Alex dropped an item in world: went through", last());
        run("world Alex exampleworld3", "drop Alex");
        assertEquals("Alex dropped an item in exampleworld3: cancelled", last());

        edit("Config/Config.yml", "Method: '1'", "Method: '2'");
        restart();
        run("join Alex", "drop Alex");
        assertEquals("Alex dropped an item in world: cancelled", last());
        run("world Alex exampleworld3", "drop Alex");
        assertEquals("Alex dropped an item in exampleworld3: went through", last());
    }

    @Test
    void pwdbAnswersByPermission() {
        int lines = output().size();
        run("pwdb");
        // The console gets no line at all from /pwdb, while a player without permission gets the
        // no-permission phrase.
        assertEquals(lines, output().size());
        run("join Bea", "chat Bea /pwdb");
        assertEquals("[Bea] PerWorldDropBlocker> You don't have permission!", last());
    }

    @Test
    void phrasesComeFromTheConfiguredLanguage() throws Exception {
        edit("Config/Config.yml", "Language: en", "Language: de");
        restart();
        assertTrue(output().contains("[PerWorldDropBlocker]: Plugin aktiviert"));
        run("join Bea", "chat Bea /pwdb");
        assertEquals("[Bea] PerWorldDropBlocker> Sie haben keine Berechtigungen dafür", last());

        // An unknown language id falls back to the English phrases.
        edit("Config/Config.yml", "Language: de", "Language: xx");
        restart();
        assertTrue(output().contains("[PerWorldDropBlocker]: Plugin enabled"));
    }

    @Test
    void customFileKeepsChangesInMemoryUntilSaved() throws Exception {
        ConfigFile config = PerWorldDropBlocker.tps.getConfigFile();
        config.add("Method", "3");
        // add leaves the existing Method alone, and getInt parses the stored string '1' to 1.
        assertEquals(1, config.getInt("Method"));
        config.add("Added", 7);
        // add of a missing key saves the file at once.
        assertTrue(read("Config/Config.yml").contains("Added: 7"));

        config.set("Extra", 5);
        config.remove("Method");
        assertEquals(5, config.getInt("Extra"));
        assertFalse(config.contains("Method"));
        // set and remove change only what is loaded; the file still has the old Method and no
        // Extra.
        assertTrue(read("Config/Config.yml").contains("Method: '1'"));
        assertFalse(read("Config/Config.yml").contains("Extra"));

        // reload drops the unsaved changes; only set followed by save survives it.
        config.reload();
        assertFalse(config.contains("Extra"));
        assertEquals(1, config.getInt("Method"));
        config.set("Extra", 5);
        config.save();
        config.reload();
        assertEquals(5, config.getInt("Extra"));
    }
}
