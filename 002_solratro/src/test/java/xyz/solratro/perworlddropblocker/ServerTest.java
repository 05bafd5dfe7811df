/*
 * Base of the PerWorldDropBlocker tests: each test gets a new temporary folder and a server with
 * the plugin enabled, stopped afterwards. It adds helpers for console lines, output and files
 * under plugins/PerWorldDropBlocker.
 */
package xyz.solratro.perworlddropblocker;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

import standin.StandIn;
import standin.Web;

/**
 * Runs PerWorldDropBlocker in the stand-in server, as its console lines do.
 */
abstract class ServerTest {
    @TempDir
    File dir;
    StandIn server;

    @BeforeEach
    void start() throws Exception {
        // Web.releases and Web.skins are static, so values one test put there are cleared before
        // the next server starts.
        Web.releases.clear();
        Web.skins.clear();
        server = new StandIn(dir);
        server.enable(getClass().getClassLoader());
    }

    @AfterEach
    void stop() {
        server.stop();
    }

    void restart() throws Exception {
        server.stop();
        start();
    }

    void run(String... lines) {
        for (String line : lines) server.run(line);
    }

    List<String> output() {
        return server.getServer().getOutput();
    }

    String last() {
        return output().get(output().size() - 1);
    }

    File file(String path) {
        return new File(dir, "plugins/PerWorldDropBlocker/" + path);
    }

    String read(String path) throws IOException {
        return Files.readString(file(path).toPath());
    }

    void edit(String path, String from, String to) throws IOException {
        // String.replace changes every match; with no match the file is written back unchanged.
        Files.writeString(file(path).toPath(), read(path).replace(from, to));
    }
}
