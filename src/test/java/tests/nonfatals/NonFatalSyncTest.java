package tests.nonfatals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;

import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.instabug.bug.view.reporting.i_2;
import com.instabug.library.Feature;
import com.instabug.library.e_2;
import com.ixnolor.android.core.application.ui.MainActivity;

import app.core.AppContainer;
import app.data.TransferState;
import app.instabug.InstabugTaskHandler;
import app.nonfatal.DiagnosticsDbHolder;
import app.nonfatal.NonFatalDatabaseProvider;
import app.nonfatal.NonFatalOccurrenceRepository;
import tests.SignedIn;
import server.LearningServer;
import server.ReportingServer;

/** The errors the app reports are kept as non-fatals, and their counts go to the reporting server's
 * /diagnostics at a start where the features fetched make the SDK available ("instabug": true), once a day: the sync's
 * time is kept, and a start within the day sends nothing. While the features leave the SDK unavailable, nothing is sent. */
@RunWith(RobolectricTestRunner.class)
public class NonFatalSyncTest {
    static ReportingServer server;

    @BeforeClass
    public static void serveFeatures() throws Exception {
        server = ReportingServer.startLocal();
        server.features = "{}"; // the SDK not available to the app at this start
    }

    @Test
    public void reportedErrorsAreCountedToTheServerOnceADayWhileTheSdkIsAvailable() throws Exception {
        LearningServer learning = LearningServer.startLocal();
        try {
            // A returning learner: the domain kept as the domain step stores it (see LoginTest).
            RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0).edit().putString("domain", SignedIn.DOMAIN).putString("display_domain", SignedIn.DOMAIN).commit();
            Robolectric.buildActivity(MainActivity.class).setup();
            SignedIn.until(() -> server.received.containsKey("/features"));
            for (int i = 0; i < 2; i++) {
                AppContainer.INSTANCE.crashLog.report(new IllegalStateException("broken " + i));
            }
            SignedIn.until(() -> stored() == 2);
            SharedPreferences preferences = (SharedPreferences) InstabugTaskHandler.getInstance().primary;
            assertFalse(server.received.containsKey("/diagnostics"));

            server.features = "{\"instabug\": true}";
            startAgain();
            SignedIn.until(() -> preferences.getLong("ib_non_fatals_last_sync", 0L) != 0L);
            assertTrue(server.received.keySet().toString(), server.received.containsKey("/diagnostics"));
            JSONObject sent = new JSONObject(server.received.get("/diagnostics").get(0));
            assertEquals(2, sent.getJSONObject("non_fatals").getInt("java.lang.IllegalStateException"));

            AtomicInteger fetched = new AtomicInteger(); // the features handed to the modules (the sync asked for)
            dispatch.EventDispatcher.register(event -> {
                if (event instanceof events.FeaturesEvent) fetched.incrementAndGet();
                return kotlin.Unit.INSTANCE;
            });
            startAgain(); // within the day
            SignedIn.until(() -> fetched.get() == 1);
            com.instabug.library.util.threading.d_2.k("ibg-diagnostics-executor").submit(() -> { }).get(); // its sync ran
            assertEquals(1, server.received.get("/diagnostics").size());
        } finally {
            learning.stop();
        }
    }

    /** The occurrences of the non-fatals kept (one non-fatal per throw site). */
    private static int stored() {
        DiagnosticsDbHolder store = new DiagnosticsDbHolder();
        int occurrences = 0;
        for (Object nonFatal : store.getNonFatals()) {
            occurrences += new NonFatalOccurrenceRepository(store, new NonFatalDatabaseProvider(), null).getNonFatalOccurrences(((TransferState) nonFatal).totalBytes).size();
        }
        return occurrences;
    }

    /** The SDK started again (the next start of the app): its modules anew, its features fetched. */
    private static void startAgain() {
        com.instabug.library.core.plugin.d_2.b = null;
        Application application = RuntimeEnvironment.getApplication();
        new i_2(12, new e_2(application, "token"), Feature.State.ENABLED).run();
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }
}
