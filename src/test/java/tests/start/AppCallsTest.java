/*
 * Takes the crash log the app container holds, sends it one log line, one exception report and one
 * warning, and waits until the log store has the line and the diagnostics database holds two
 * non-fatals; it then checks the notes of those two non-fatals.
 */
package tests.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.core.AppContainer;
import app.data.TransferState;
import app.nonfatal.DiagnosticsDbHolder;
import crash.CrashLog;
import tests.SignedIn;
import logs.LogStore;
import server.LearningServer;

/** The SDK the app builds at its start takes the app's calls: log lines go to its logs, reports and
 * warnings become non-fatals (a warning under its marked text). */
@RunWith(RobolectricTestRunner.class)
public class AppCallsTest {
    @Test
    public void theAppsLogReportAndWarnReachTheSdk() throws Exception {
        LearningServer server = LearningServer.startLocal();
        try {
            CrashLog sdk = AppContainer.INSTANCE.crashLog;
            sdk.log("SCREEN: Course list");
            sdk.report(new IllegalStateException("sync failed"));
            // The warning gets a null first argument, and it still has to become the second
            // non-fatal that the wait counts on.
            sdk.warn(null, "slow load");

            SignedIn.until(() -> LogStore.getLogs().contains("SCREEN: Course list") && new DiagnosticsDbHolder().getNonFatals().size() == 2);
            assertTrue(LogStore.getLogs().contains("SCREEN: Course list"));
            List<String> notes = new ArrayList<>();
            for (Object nonFatal : new DiagnosticsDbHolder().getNonFatals()) notes.add(((TransferState) nonFatal).note);
            // Sorting in natural order makes the comparison independent of the order in which the
            // database returns the two notes.
            notes.sort(null);
            assertEquals(List.of("sync failed", "\u26a0\ufe0f slow load"), notes);
        } finally {
            server.stop();
        }
    }
}
