/*
 * Sends a crash from the early-crash store to a local reporting server. Early capture is switched
 * on in two places: the server's features reply and the crash preferences. The SDK steps then run
 * in order, a crash with id 7 is written, and the test checks that it is listed. Attaching the
 * crash lifecycle must post the crash to /crashes and empty the listing. The test polls for up to
 * about ten seconds for both effects.
 */
package tests.crashes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.common.reflect.f_2;
import com.instabug.bug.view.reporting.i_2;
import com.instabug.library.Feature;
import com.instabug.library.e_2;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import app.execmode.ExecModes;
import app.rallator.RallaTorLifecycle;
import locator.DatabaseProvider;
import resume.ResumeSdkTask;
import server.ReportingServer;
import welvovio.ListCrashFilesTask;
import welvovio.RallaTorStore;
import welvovio.WriteConsentTask;

/** Crashes kept in the early-crashes store before the SDK was up are sent when the crash module attaches, then dropped. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EarlyCrashSyncTest {
    @Rule public final tests.ForgetSdk sdk = new tests.ForgetSdk();

    @Test
    public void anEarlyCrashIsSentOnAttachWhenEarlyCaptureIsOnAndItsFileDeleted() throws Exception {
        ReportingServer server = ReportingServer.startLocal();
        // This features reply matches the preference saved below, so both say early capture is on.
        server.features = "{\"an_crash_early_capture\": true}";
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("instabug_crash_minimal", 0).edit().putBoolean("an_crash_early_capture", true).commit();
        // run() is called directly, so these three steps finish one after another on the test
        // thread before the store is fetched.
        new i_2(12, new e_2(app, "token"), Feature.State.ENABLED).run();
        new f_2(0, 0).run();
        new ResumeSdkTask(29).run();
        // The cast assumes the cache handler is a RallaTorStore.
        RallaTorStore store = (RallaTorStore) DatabaseProvider.getCacheHandler();
        // The write and every listing go through the default exec mode. The check below shows that
        // the crash is listed under its id as the string "7".
        ExecModes.getDefault().execute(new WriteConsentTask(store, 7L,
                new JSONObject().put("title", "early failure").put("threads_details", "[]").put("handled", false)));
        // This precondition makes sure exactly one crash is waiting before attach. Without it, an
        // empty listing later would not prove that anything was sent and deleted.
        assertEquals(List.of("7"), ExecModes.getDefault().execute(new ListCrashFilesTask(store, 1)));

        new RallaTorLifecycle().onAttach(app);
        // Polls at most 100 times, 100 ms apart, which is about ten seconds. It stops once
        // /crashes has a request and the listing is empty. If that never happens, the checks below
        // fail.
        for (int i = 0; i < 100 && !(server.received.containsKey("/crashes") && ((List) ExecModes.getDefault().execute(new ListCrashFilesTask(store, 1))).isEmpty()); i++) {
            Thread.sleep(100);
        }

        String crash = server.received.get("/crashes").get(0);
        assertTrue(crash, crash.contains("early failure"));
        // The crash file must be gone after it is sent, not just marked as sent.
        assertTrue(((List) ExecModes.getDefault().execute(new ListCrashFilesTask(store, 1))).isEmpty());
        server.stop();
    }
}
