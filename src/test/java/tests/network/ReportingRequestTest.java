/*
 * Checks that a UUID migration request carries the SDK's headers and the app token, and that the
 * server's answer lowers the migration flag. The test starts a local reporting server, sets the
 * token and raises the flag, then calls migrateUuid. It then polls the task handler's preferences
 * until the flag drops. Only after that does it check the body and headers the server recorded for
 * /migrate_uuid.
 */
package tests.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.SharedPreferences;

import java.util.Map;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.instabug.library.f_2;
import com.instabug.library.h_2;

import app.instabug.InstabugSdkHelper;
import app.instabug.InstabugState2;
import app.instabug.InstabugTaskHandler;
import app.remote.ApiClient;
import server.ReportingServer;

/** A request to the reporting server: the SDK's headers and the app token go with it, and its answer is handled. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReportingRequestTest {
    private ReportingServer server;

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void theUuidMigrationIsSentWithTheSdkHeadersAndTheServersAnswerLowersTheFlag() throws Exception {
        server = ReportingServer.startLocal();
        Application app = RuntimeEnvironment.getApplication();
        // what the SDK's build keeps (its core is built once a process, so not again here)
        h_2.c = app;
        // This token is what the ibg-app-token header is expected to carry.
        InstabugState2.getInstance().appToken = "token-1";
        // The flag is raised first so the request is made and so its later drop to false can be
        // seen.
        InstabugSdkHelper.setShouldMakeUuidMigrationRequest(true);

        ApiClient.getDefaultInstance().migrateUuid("old-uuid", "new-uuid", new f_2("old-uuid", "new-uuid"));

        SharedPreferences prefs = (SharedPreferences) InstabugTaskHandler.getInstance().primary;
        // Polls at most 100 times, 50 ms apart (about 5 seconds). The default of true means a
        // missing key counts as "not yet lowered".
        for (int i = 0; i < 100 && prefs.getBoolean("ib_should_make_uuid_migration_request", true); i++) {
            Thread.sleep(50);
        }
        assertFalse(prefs.getBoolean("ib_should_make_uuid_migration_request", true));
        // Takes the first body the server recorded for that path.
        JSONObject body = new JSONObject(server.received.get("/migrate_uuid").get(0));
        assertEquals("old-uuid", body.getString("old_uuid"));
        assertEquals("new-uuid", body.getString("new_uuid"));
        Map<String, String> headers = server.headers.get("/migrate_uuid");
        assertEquals("token-1", headers.get("ibg-app-token"));
        assertEquals("android", headers.get("ibg-os"));
        assertEquals("13.3.0", headers.get("ibg-sdk-version"));
    }
}
