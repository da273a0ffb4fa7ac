/*
 * Logs one line through the crash log and waits until the log store's entries file exists. It then
 * deletes the SDK data and expects the data hub's directory to be null and the entries file to be
 * gone. A local learning server runs for the whole test and is stopped in finally.
 */
package tests.datahub;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.core.AppContainer;
import app.logs.AsyncStore;
import app.logs.DataHub;
import app.logs.InsertLogOperation;
import app.util3.InstabugHelper;
import tests.SignedIn;
import server.LearningServer;

/** Deleting the SDK's data shuts down the one data hub the log stores write into: its directory goes, with the stored log lines. */
@RunWith(RobolectricTestRunner.class)
public class DataHubClearTest {
    @Test
    public void deletingTheSdkDataShutsTheLogStoresHubDown() throws Exception {
        LearningServer server = LearningServer.startLocal();
        try {
            AppContainer.INSTANCE.crashLog.log("SCREEN: Course list");
            // The file path is resolved before the delete, so the same file can be checked
            // afterwards.
            File entries = new File(((AsyncStore) di.providers.AppContainer.ibgLogsStore.getValue()).storeDirectory(), InsertLogOperation.ENTRIES_FILE);
            // The write happens asynchronously. Without this wait, the file's absence at the end
            // would prove nothing.
            SignedIn.until(entries::exists);

            InstabugHelper.deleteSdkData();

            assertNull(((DataHub) di.providers.AppContainer.dataHub.getValue()).directory);
            assertFalse(entries.exists());
        } finally {
            // finally stops the server even when an assertion fails.
            server.stop();
        }
    }
}
