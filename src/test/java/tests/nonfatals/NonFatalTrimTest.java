/*
 * Checks that the store holds at most 100 non-fatals and drops the oldest, with its state file,
 * when a new one arrives. The test reports 100 throwables that differ only in the line of their
 * single frame, so each counts as its own site. It waits after each until the store holds that
 * many. A 101st report must then leave 100 entries, lose "broken at 1", start at "broken at 2" and
 * delete the first one's state file.
 */
package tests.nonfatals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.URI;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.core.AppContainer;
import app.data.ExpiringValue;
import app.data.TransferState;
import app.nonfatal.DiagnosticsDbHolder;
import app.nonfatal.NonFatalDatabaseProvider;
import app.nonfatal.NonFatalOccurrenceRepository;
import crash.CrashLog;
import tests.SignedIn;
import server.LearningServer;

/** The non-fatals store keeps at most 100 non-fatals: a new one past the limit drops the oldest with its state file. */
@RunWith(RobolectricTestRunner.class)
public class NonFatalTrimTest {
    /** A Throwable thrown, as its frame says, at line {@code line} of one site. */
    private static Throwable thrownAt(int line) {
        IllegalStateException error = new IllegalStateException("broken at " + line);
        // A one-frame trace. For example, thrownAt(7) gives "broken at 7" thrown at
        // app.Site.load(Site.java:7).
        error.setStackTrace(new StackTraceElement[]{new StackTraceElement("app.Site", "load", "Site.java", line)});
        return error;
    }

    private static List<String> notes() {
        List<String> notes = new ArrayList<>();
        // A fresh holder on each call, read in the order the store returns its non-fatals.
        for (Object nonFatal : new DiagnosticsDbHolder().getNonFatals()) notes.add(((TransferState) nonFatal).note);
        return notes;
    }

    @Test
    public void aNonFatalPastTheLimitDropsTheOldest() throws Exception {
        LearningServer server = LearningServer.startLocal();
        try {
            CrashLog sdk = AppContainer.INSTANCE.crashLog;
            for (int line = 1; line <= 100; line++) {
                sdk.report(thrownAt(line));
                int stored = line;
                SignedIn.until(() -> notes().size() == stored);
            }
            DiagnosticsDbHolder store = new DiagnosticsDbHolder();
            long oldest = ((TransferState) store.getNonFatals().get(0)).totalBytes;
            ExpiringValue occurrence = (ExpiringValue) new NonFatalOccurrenceRepository(store, new NonFatalDatabaseProvider(), null).getNonFatalOccurrences(oldest).get(0);
            // The occurrence key is read as a file URI; File(URI) throws IllegalArgumentException
            // unless it is an absolute file URI.
            File stateFile = new File(URI.create(occurrence.key));
            assertTrue(stateFile.exists());

            sdk.report(thrownAt(101));
            // Both conditions are waited for, since the new note alone does not show that the trim
            // has run.
            SignedIn.until(() -> notes().contains("broken at 101") && notes().size() == 100);

            List<String> notes = notes();
            assertEquals(100, notes.size());
            assertFalse(notes.contains("broken at 1"));
            assertEquals("broken at 2", notes.get(0));
            assertFalse(stateFile.exists()); // its state file goes with it
        } finally {
            server.stop();
        }
    }
}
