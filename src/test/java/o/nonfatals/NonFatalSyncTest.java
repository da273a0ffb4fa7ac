package o.nonfatals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;

import java.util.Collections;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.instabug.bug.view.reporting.i_2;
import com.instabug.crash.models.IBGNonFatalException;
import com.instabug.library.Feature;
import com.instabug.library.d0_2;
import com.instabug.library.e_2;
import com.instabug.library.h_2;

import app.instabug.InstabugTaskHandler;
import crash.metadata.NonFatalInfo;
import server.ReportingServer;
import tasks.InstabugTask;

/** The stored non-fatals' counts go to the reporting server's /diagnostics at the SDK's start, once a day: the sync's
 * time is kept, and a start within the day sends nothing. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NonFatalSyncTest {
    @Rule public final f.ForgetSdk sdk = new f.ForgetSdk();

    @Test
    public void storedNonFatalsAreCountedToTheServerOnceADay() throws Exception {
        ReportingServer server = ReportingServer.startLocal();
        Application application = RuntimeEnvironment.getApplication();
        h_2.c = application;
        d0_2.h().c.put("INSTABUG", true); // the SDK available: nothing in the build sets the features' availability yet (TapStepTest sets its own alike)
        try {
            SharedPreferences preferences = (SharedPreferences) InstabugTaskHandler.getInstance().primary;
            preferences.edit().remove("ib_non_fatals_last_sync").commit(); // not synced within the day
            for (int i = 0; i < 2; i++) {
                new InstabugTask(23, new NonFatalInfo(new IllegalStateException("broken " + i), Collections.emptyMap(), null, IBGNonFatalException.Level.ERROR)).run();
            }

            new i_2(12, new e_2(application, "token"), Feature.State.ENABLED).run();
            f.SignedIn.until(() -> preferences.getLong("ib_non_fatals_last_sync", 0L) != 0L);

            assertTrue(server.received.keySet().toString(), server.received.containsKey("/diagnostics"));
            JSONObject sent = new JSONObject(server.received.get("/diagnostics").get(0));
            assertEquals(2, sent.getJSONObject("non_fatals").getInt("java.lang.IllegalStateException"));

            com.instabug.library.core.plugin.d_2.b = null; // the SDK started again within the day: its modules anew
            new i_2(12, new e_2(application, "token"), Feature.State.ENABLED).run();
            com.instabug.library.util.threading.d_2.k("ibg-diagnostics-executor").submit(() -> { }).get(); // its sync ran
            assertEquals(1, server.received.get("/diagnostics").size());
        } finally {
            d0_2.h().c.remove("INSTABUG");
            server.stop();
        }
    }
}
