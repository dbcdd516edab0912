/*
 * Drives the plug-in through the stub Server and checks what it prints: startup, refusals of
 * /pgui, opening the GUI and clicking through to a ban, and reloading an edited config. JUnit
 * makes a new instance for each test, so each test gets its own folder, captured output and
 * server, built on its first run call.
 */
package me.talvarel.pbangui;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.Server;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MainTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    Server server;

    String run(String... lines) throws Exception {
        if (server == null) {
            // Output is captured before the server enables the plug-in, so the startup banner is
            // included.
            System.setOut(new PrintStream(out));
            server = new Server(dir.getRoot());
        }
        for (String line : lines) server.line(line);
        // Returns all output since the server started, not only what these lines printed.
        return out.toString();
    }

    @Test
    public void enableWritesConfigAndBanner() throws Exception {
        assertTrue(run().contains("Punish GUI has started up!"));
        assertTrue(new File(dir.getRoot(), "pGUI/config.yml").exists());
    }

    @Test
    public void commandRefusesConsoleUnpermittedAndNoUser() throws Exception {
        assertTrue(run("console pgui Bob").contains("[Console] [pGUI] Only players"));
        assertTrue(run("Alex pgui Bob").contains("[Alex] [pGUI] You don't have"));
        assertTrue(run("op Steve", "Steve pgui").contains("[Steve] [pGUI] /pgui <user>"));
    }

    @Test
    public void guiOpensAndClickPunishes() throws Exception {
        String gui = run("op Steve", "Steve pgui Bob");
        assertTrue(gui.contains("opens Punish GUI (36)\n 0: PAPER:0 Warn [A warning]"));
        // Since run returns the whole output, equality shows the three clicks printed just one
        // line: the ban, echoed as an unregistered command.
        assertEquals(gui + "[Server] /ban Bob Banned by Steve\n", run("Steve click 5", "Steve click 2", "Steve click 2"));
    }

    @Test
    public void reloadReadsEditedConfig() throws Exception {
        run("op Steve");
        Files.write(new File(dir.getRoot(), "pGUI/config.yml").toPath(), "gui-title: New\npunishments: {}".getBytes());
        assertTrue(run("Steve pgui reload", "Steve pgui Bob").contains("opens New (36)"));
    }
}
