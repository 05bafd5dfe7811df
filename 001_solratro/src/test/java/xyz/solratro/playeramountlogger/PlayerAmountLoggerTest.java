/*
 * Tests PlayerAmountLogger in a StandIn server on a new temporary folder per test. Each test
 * drives the server with console lines and checks its output and the files the plugin writes. The
 * cases cover player-count samples in Config.yml, the op-only /playeral menu, the update checker
 * against versions put into Web.releases, and Debug.yml taking lines only in debug mode.
 */
package xyz.solratro.playeramountlogger;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.StandIn;
import standin.Web;
import xyz.solratro.theprogramsrcapi.utils.spigot.SpigotUpdateChecker;

/**
 * PlayerAmountLogger as the stand-in server loads it.
 */
class PlayerAmountLoggerTest {
    @TempDir
    File dir;
    private StandIn server;

    @BeforeEach
    void start() throws Exception {
        // JUnit calls this before each test, and the first test also calls it to restart. dir
        // stays the same folder, so files from the earlier run are kept and read again.
        server = new StandIn(dir);
        server.enable(getClass().getClassLoader());
    }

    @AfterEach
    void stop() {
        server.stop();
    }

    private void run(String... lines) {
        for (String line : lines) server.run(line);
    }

    private List<String> output() {
        return server.getServer().getOutput();
    }

    private Path config() {
        return dir.toPath().resolve("plugins/PlayerAmountLogger/Config/Config.yml");
    }

    /**
     * Loads Config.yml fresh from disk and counts the direct keys of PlayersAmount, one per
     * written sample. Two samples under the same key would count as one.
     */
    private int samples() {
        return YamlConfiguration.loadConfiguration(config().toFile()).getConfigurationSection("PlayersAmount").getKeys(false).size();
    }

    @Test
    void samplesReachTheConfigFileAtTheConfiguredPeriod() throws Exception {
        run("join Alex", "join Bea", "tick 1");
        assertTrue(Files.readString(config()).contains("Time: 5\nPlayersAmount:\n  "));
        assertTrue(Files.readString(config()).endsWith(": 2\n"));

        // Time drops from the default 5 to 1 on disk, and the restart that follows makes the
        // plugin read the new value.
        Files.writeString(config(), Files.readString(config()).replace("Time: 5", "Time: 1"));
        server.stop();
        start();
        Thread.sleep(1100);
        run("tick 1");
        assertEquals(2, samples());
        Thread.sleep(1100);
        run("tick 1199");
        assertEquals(2, samples());
        // With Time 1, the tick right after the restart wrote the second sample. The 1199 ticks
        // after it added none, and this 1200th tick adds the third.
        run("tick 1");
        assertEquals(3, samples());
    }

    @Test
    void playeralOpensTheMenuForOpsOnly() {
        run("playeral");
        assertTrue(output().contains("PlayerAmountLogger> This command is only for player"));
        run("join Bea", "chat Bea /playeral");
        assertTrue(output().contains("[Bea] PlayerAmountLogger> You don't have permission!"));
        run("op Bea", "chat Bea /playeral", "click Bea 22");
        assertTrue(output().contains("[Bea] (inventory) Settings"));
        // For this plugin, slot 22, the Back item, closes the menu rather than opening another
        // page.
        assertEquals("[Bea] (inventory closed)", output().get(output().size() - 1));
    }

    @Test
    void updateCheckerOfThisCopy() {
        Web.releases.put("7", "2.0");
        SpigotUpdateChecker checker = new SpigotUpdateChecker(PlayerAmountLogger.tps, "7");
        assertTrue(output().contains("[PlayerAmountLogger]: New update (2.0) found!"));
        Bukkit.getPluginManager().registerEvents(checker, PlayerAmountLogger.i);
        run("op Alex", "join Alex");
        assertTrue(output().contains("[Alex] PlayerAmountLogger> New update (2.0) found!"));

        Web.releases.put("7", "1.0");
        new SpigotUpdateChecker(PlayerAmountLogger.tps, "7");
        new SpigotUpdateChecker(PlayerAmountLogger.tps, "unknown");
        // With the release lowered to 1.0 no update line follows, and an id with no release logs
        // the retrieval error instead.
        assertTrue(output().get(output().size() - 1).startsWith("[PlayerAmountLogger]: Cannot retrive versions!"));
        assertEquals(1, output().stream().filter(line -> line.startsWith("[PlayerAmountLogger]: New update")).count());
    }

    @Test
    void debugWritesOnlyInDebugMode() throws Exception {
        Path debug = dir.toPath().resolve("plugins/PlayerAmountLogger/Data/Debug.yml");
        // Debug.yml already exists before any debug line, since reading it here does not fail.
        // With Debug off, nothing is added to it.
        PlayerAmountLogger.tps.debug("quiet");
        assertFalse(Files.readString(debug).contains("quiet"));
        // set changes only the loaded config, yet the next debug call writes, so debug goes by the
        // loaded value rather than the file.
        PlayerAmountLogger.tps.getConfigFile().set("Debug", true);
        PlayerAmountLogger.tps.debug("loud");
        assertTrue(Files.readString(debug).contains("]': loud"));
        PlayerAmountLogger.tps.debug(new IllegalStateException("boom"));
        // (?s) lets the pattern span lines: the exception's class and message follow the earlier
        // line, then its stack frames.
        assertTrue(Files.readString(debug).matches("(?s)'\\[[^\n]*]': loud\njava.lang.IllegalStateException: boom\n\tat .*"));
    }
}
