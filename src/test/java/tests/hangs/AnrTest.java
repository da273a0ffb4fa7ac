package tests.hangs;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;

import com.instabug.bug.view.reporting.i_2;
import com.instabug.library.Feature;
import com.instabug.library.e_2;
import com.instabug.library.core.plugin.d_2;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.anr3.AnrPlugin;
import app.crash.CrashModulePlugin;
import app.util6.CoreHelpers;
import tests.SignedIn;
import server.ReportingServer;

/** The ANR watchdog (the ANR plugin's, on when the fetched features turn ANRs on and ANR V2 off): a main thread that
 * leaves the watchdog's tick unanswered is kept as an ANR and sent once a network comes (the background ANR plugin's
 * sync). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AnrTest {
    @Rule public final tests.ForgetSdk sdk = new tests.ForgetSdk();

    @Test
    public void aMainThreadNotAnsweringIsSentAsAnAnrWhenANetworkComes() throws Exception {
        ReportingServer server = ReportingServer.startLocal();
        server.features = "{\"crashes\": {\"anr\": true, \"anr_v2\": false, \"bg_anr\": true}}";
        Application app = RuntimeEnvironment.getApplication();
        new i_2(12, new e_2(app, "token"), Feature.State.ENABLED).run();
        AnrPlugin anrs = (AnrPlugin) ((CrashModulePlugin) d_2.a(CrashModulePlugin.class)).delegates.get(1);
        Robolectric.buildActivity(Activity.class).setup(); // a session starts: the watchdog wakes
        SignedIn.until(() -> anrs.anrThread != null);
        ConnectivityManager network = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // the main looper is not run from here: the watchdog's tick stays unanswered, as behind a blocked main thread
        for (int i = 0; i < 60 && CoreHelpers.getAnrsTableSize() == 0; i++) {
            Thread.sleep(250);
        }
        for (ConnectivityManager.NetworkCallback callback : shadowOf(network).getNetworkCallbacks()) {
            callback.onAvailable(null); // a network comes
        }
        for (int i = 0; i < 40 && !server.received.containsKey("/crashes/anr"); i++) {
            Thread.sleep(250);
        }
        anrs.onPause();
        String anr = server.received.get("/crashes/anr").get(0);
        assertTrue(anr, anr.contains("Application Not Responding"));
        server.stop();
    }
}
