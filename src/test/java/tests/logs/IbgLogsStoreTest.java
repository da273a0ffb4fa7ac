/*
 * Logs one line through AppContainer's crashLog, then checks that it reaches both the entries file
 * in the ibgLogsStore's directory and LogStore.getLogs(). A local LearningServer runs around the
 * check and is stopped in the finally block, so a failed assert does not leave it running.
 */
package tests.logs;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.core.AppContainer;
import app.logs.AsyncStore;
import app.logs.InsertLogOperation;
import tests.SignedIn;
import logs.LogStore;
import server.LearningServer;

/** A log line of the app reaches the SDK's "ibg-logs" store (its file in the data hub) as well as the logs a report carries. */
@RunWith(RobolectricTestRunner.class)
public class IbgLogsStoreTest {
    @Test
    public void anAppLogLineIsWrittenIntoTheIbgLogsStore() throws Exception {
        LearningServer server = LearningServer.startLocal();
        try {
            AppContainer.INSTANCE.crashLog.log("SCREEN: Course list");

            // The path joins the store's storeDirectory, reached through the AsyncStore cast, with
            // InsertLogOperation.ENTRIES_FILE, so it names the exact file the insert writes.
            File entries = new File(((AsyncStore) di.providers.AppContainer.ibgLogsStore.getValue()).storeDirectory(), InsertLogOperation.ENTRIES_FILE);
            // Both stores go into one condition, and the asserts below then check each alone, so a
            // failure shows which store lacks the line.
            SignedIn.until(() -> written(entries) && LogStore.getLogs().contains("SCREEN: Course list"));
            assertTrue(entries.getPath(), entries.exists());
            assertTrue(Files.readString(entries.toPath()).contains("SCREEN: Course list"));
            assertTrue(LogStore.getLogs().contains("SCREEN: Course list"));
        } finally {
            server.stop();
        }
    }

    /**
     * A file not yet created, or one failing to read, gives false instead of an exception, so the
     * condition just stays unmet.
     */
    private static boolean written(File entries) {
        try {
            return entries.exists() && Files.readString(entries.toPath()).contains("SCREEN: Course list");
        } catch (java.io.IOException e) {
            return false;
        }
    }
}
