/*
 * Has a local server serve a feature set in which only fatal_hangs is on, runs the setup call, and
 * waits until the fatal-hang plugin's anrThread appears. The test also checks the stored
 * fatal_hangs_available preference. Nothing in the test writes that preference itself, so the
 * check ties it to the served features.
 */
package tests.hangs;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Environment;

import com.instabug.bug.view.reporting.i_2;
import com.instabug.library.Feature;
import com.instabug.library.e_2;
import com.instabug.library.core.plugin.d_2;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowStatFs;

import app.anr3.AnrPlugin;
import app.crash.CrashModulePlugin;
import tests.SignedIn;
import server.ReportingServer;

/** The features fetched at the SDK's start reach the fatal-hang plugin: fatal hangs turned on there start its watchdog. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FatalHangFeaturesTest {
    @Rule public final tests.ForgetSdk sdk = new tests.ForgetSdk();

    @Test
    public void fatalHangsTurnedOnByTheFetchedFeaturesStartTheWatchdog() throws Exception {
        ReportingServer server = ReportingServer.startLocal();
        // The features are set before the run, so they are in place when the SDK asks for them.
        server.features = "{\"crashes\": {\"fatal_hangs\": true}}";
        // Free storage is registered before the run, since the watchdog does not start without it.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100, 50, 50);
        Application app = RuntimeEnvironment.getApplication();
        new i_2(12, new e_2(app, "token"), Feature.State.ENABLED).run();
        AnrPlugin fatalHangs = (AnrPlugin) ((CrashModulePlugin) d_2.a(CrashModulePlugin.class)).delegates.get(2);

        SignedIn.until(() -> fatalHangs.anrThread != null);
        // getBoolean defaults to false here, so a missing key fails just as a stored false would.
        assertTrue(app.getSharedPreferences("instabug", 0).getBoolean("fatal_hangs_available", false));
        assertTrue(fatalHangs.anrThread != null);
        server.stop();
    }
}
