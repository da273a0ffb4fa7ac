package tests.hangs;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Environment;
import android.os.Looper;

import com.google.common.reflect.f_2;
import com.instabug.bug.view.reporting.i_2;
import com.instabug.library.Feature;
import com.instabug.library.e_2;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowStatFs;

import app.anr3.AnrPlugin;
import resume.ResumeSdkTask;
import server.ReportingServer;

/** The fatal-hang plugin's watchdog: a main thread blocked past the threshold is kept as a fatal hang and sent. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FatalHangTest {
    @Rule public final tests.ForgetSdk sdk = new tests.ForgetSdk();

    @Test
    public void aMainThreadBlockedPastTheThresholdIsReportedAsAFatalHang() throws Exception {
        ReportingServer server = ReportingServer.startLocal();
        Application app = RuntimeEnvironment.getApplication();
        new i_2(12, new e_2(app, "token"), Feature.State.ENABLED).run();
        new f_2(0, 0).run();
        new ResumeSdkTask(29).run();
        app.getSharedPreferences("instabug", Context.MODE_PRIVATE).edit()
                .putBoolean("fatal_hangs_available", true).putLong("fatal_hangs_threshold", 1000L).commit();
        // the device has free storage (the watchdog starts only then)
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100, 50, 50);

        AnrPlugin plugin = new AnrPlugin(1);
        plugin.onStart(app);
        plugin.onDetach();
        // the main looper is not run: the watchdog's posted check stays queued, as behind a hung main thread
        for (int i = 0; i < 100 && !server.received.containsKey("/crashes/1/state_logs"); i++) {
            Thread.sleep(100);
        }
        plugin.stopWatchdog();
        shadowOf(Looper.getMainLooper()).idle();

        String hang = server.received.get("/crashes/fatal_hang").get(0);
        assertTrue(hang, hang.contains("unresponsive for more than 1000 milliseconds") && hang.contains("Fatal Hang: "));
        server.stop();
    }
}
