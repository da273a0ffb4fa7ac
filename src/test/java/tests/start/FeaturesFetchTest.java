package tests.start;

import static org.junit.Assert.assertTrue;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.instabug.library.core.plugin.d_2;

import app.crash.CrashModulePlugin;
import app.rallator.RallaTorLifecycle;
import tests.SignedIn;
import server.ReportingServer;

/** The SDK built at the app's start registers and starts the crash module and fetches the app's
 * features from the reporting server; the fetched features reach the crash module over the core event bus (early
 * crash capture, on in the features, is kept and turned on). */
@RunWith(RobolectricTestRunner.class)
public class FeaturesFetchTest {
    static ReportingServer server;

    @BeforeClass
    public static void serveFeatures() throws Exception {
        server = ReportingServer.startLocal();
        server.features = "{\"an_crash_early_capture\": true}";
    }

    @Test
    public void theFeaturesFetchedAtTheStartTurnTheCrashModulesEarlyCaptureOn() throws Exception {
        CrashModulePlugin crashes = (CrashModulePlugin) d_2.a(CrashModulePlugin.class);
        RallaTorLifecycle earlyCrashes = (RallaTorLifecycle) crashes.delegates.get(0);
        SignedIn.until(() -> earlyCrashes.earlyCaptureEnabled);
        assertTrue(earlyCrashes.earlyCaptureEnabled);
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("instabug_crash_minimal", 0)
                .getBoolean("an_crash_early_capture", false));
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }
}
