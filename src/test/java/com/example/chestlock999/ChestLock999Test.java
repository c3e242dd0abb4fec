/*
 * Runs the plugin end to end through Server.main on scripted player lines and compares every
 * message that players received. play puts a's setup in front of the first script. It then runs
 * each script as a separate server start with its own standard input and captures standard output.
 */
package com.example.chestlock999;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.bukkit.Server;
import org.junit.Test;

public class ChestLock999Test {

    // Plays each run on a new stand-in server as a user would, from no locks.json and a's lock of the chest at 1 2 3.
    private static String play(String... runs) throws Exception {
        new File("plugins/ChestLock999/locks.json").delete();
        runs[0] = "chest 1 2 3\na look 1 2 3\na /lock\n" + runs[0];
        PrintStream out = System.out;
        ByteArrayOutputStream told = new ByteArrayOutputStream();
        System.setOut(new PrintStream(told));
        for (String run : runs) {
            System.setIn(new ByteArrayInputStream(run.getBytes()));
            Server.main(null);
        }
        System.setOut(out);
        return told.toString();
    }

    @Test
    public void commandsActForTheOwnerOnly() throws Exception {
        // After a quits, the next a line makes a new online player. 1 2 4 was never marked as a
        // chest, so the last lock is refused.
        assertEquals("[a] Container locked.\n[b] This is not a container or it is already locked.\n"
                + "[b] You are not the owner of this container.\n[a] /trust <player>\n[a] b has been trusted.\n"
                + "[a] b has been untrusted.\n[b] This container is locked.\n[a] Container unlocked.\n"
                + "[a] This is not a container or it is already locked.\n",
                play("b look 1 2 3\nb /lock\nb /unlock\na /trust\na /trust b\nb open 1 2 3\na /untrust b\na quit\n"
                        + "b open 1 2 3\na look 1 2 3\na /unlock\na look 1 2 4\na /lock"));
    }

    @Test
    public void othersCannotOpenAndOnlyTheOwnerBreaksAfterARestartToo() throws Exception {
        // In the second run a has not yet played, so c's open sends a no notice. b, trusted before
        // the restart, opens without a message.
        assertEquals("[a] Container locked.\n[a] b has been trusted.\n[c] This container is locked.\n"
                + "[a] c tried to open your locked container.\n[b] You cannot break a locked container.\n"
                + "[c] This container is locked.\n[a] Container unlocked.\n",
                play("a /trust b\na open 1 2 3\nc open 1 2 3\nb break 1 2 3",
                        "chest 1 2 3\nb open 1 2 3\nc open 1 2 3\na break 1 2 3"));
    }
}
