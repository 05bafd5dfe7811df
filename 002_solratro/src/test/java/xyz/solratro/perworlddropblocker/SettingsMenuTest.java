/*
 * Checks each page of the settings menu by clicking slots as an op, with every test starting from
 * the open menu.
 */
package xyz.solratro.perworlddropblocker;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The menu of an op's /pwdb: Language at slot 10, Formatting 12, Reload 14, Back 22.
 */
class SettingsMenuTest extends ServerTest {

    @BeforeEach
    void openMenu() {
        run("join Alex", "op Alex", "chat Alex /pwdb");
        // The Back line at slot 22 is printed last, so the whole settings page has been listed.
        assertEquals("[Alex]   22: Back | Click to go back.", last());
    }

    @Test
    void languageIsStoredAndShown() throws Exception {
        run("click Alex 10");
        assertTrue(output().contains("[Alex]   11: Deutsch | Click to select this language"));
        run("click Alex 11");
        assertTrue(read("Config/Config.yml").contains("Language: de"));
        // The reopened page prints its title and then four item lines, so the German title is the
        // fifth line from the end.
        assertEquals("[Alex] (inventory) Konfiguration", output().get(output().size() - 5));
    }

    @Test
    void prefixIsTheNextChatLine() throws Exception {
        run("click Alex 12", "click Alex 13");
        assertEquals("[Alex] (inventory closed)", output().get(output().size() - 3));
        assertEquals("[Alex] (title) Prefix / Set Prefix", output().get(output().size() - 2));
        assertEquals("[Alex] (action bar) Write a new Prefix", last());

        // A second player joins first, so a broadcast of the chat line would have shown. Instead
        // the line becomes the prefix and the menu reopens.
        run("join Bea", "chat Alex &6Drops> ");
        assertTrue(read("Config/Config.yml").contains("Prefix: '&6Drops> '"));
        assertTrue(output().stream().noneMatch(line -> line.contains("<Alex>")));
        assertEquals("[Alex]   22: Back | Click to go back.", last());
        run("click Alex 12");
        assertTrue(output().contains("[Alex]   13: Edit Prefix | Click to edit the Prefix | Actual Prefix: Drops> "));
    }

    @Test
    void reloadReadsTheFilesAgain() throws Exception {
        edit("Config/Config.yml", "- exampleworld3\n", "- exampleworld3\n- world\n");
        // Reload reads the edited Worlds list from disk, so under method 1 a drop in the added
        // world is now cancelled.
        run("click Alex 14", "drop Alex");
        assertEquals("Alex dropped an item in world: cancelled", last());
    }

    @Test
    void backClosesTheMenuAndNoClickMovesAnItem() {
        // Back on the language page returns to settings, and Back there closes the menu.
        run("click Alex 10", "click Alex 22", "click Alex 22");
        assertEquals("[Alex] (inventory closed)", last());
        assertTrue(output().stream().noneMatch(line -> line.contains("(takes)")));
    }
}
