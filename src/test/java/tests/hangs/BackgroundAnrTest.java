/*
 * Puts one ANR exit record with a hand-written thread dump into the shadow ActivityManager, then
 * runs the setup call and polls the local reporting server until a body arrives at the ANR path.
 * The body must name the ANR and the blocked frame from the dump. The server is started before
 * anything else so that whatever is sent has somewhere to land, and the exit record is added
 * before the setup run, which the test expects to find it.
 */
package tests.hangs;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.ApplicationExitInfo;
import android.content.Context;

import com.instabug.bug.view.reporting.i_2;
import com.instabug.library.Feature;
import com.instabug.library.e_2;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivityManager;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import server.ReportingServer;

/** An ANR the system kept for the app (Android 11 on: its exit history) is sent at the SDK's next start, with the
 * main thread of the trace the system took. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BackgroundAnrTest {
    @Rule public final tests.ForgetSdk sdk = new tests.ForgetSdk();

    @Test
    public void anAnrInTheExitHistoryIsSentAtTheNextStart() throws Exception {
        ReportingServer server = ReportingServer.startLocal();
        Application app = RuntimeEnvironment.getApplication();
        // The dump follows the usual ANR trace layout: a header with the pid, a Cmd line naming
        // this app's package, and one thread named main whose only frame, Player.load, is what the
        // assertion checks for later.
        String trace = "----- pid 4242 at 2026-12-16 10:00:00 -----\nCmd line: " + app.getPackageName() + "\n\nDALVIK THREADS (1):\n"
                + "\"main\" prio=5 tid=1 Blocked\n  | group=\"main\" sCount=1\n  at com.example.Player.load(Player.java:12)\n\n"
                + "----- end 4242 -----\n";
        // The record is built with reason REASON_ANR, foreground importance and a timestamp one
        // minute (60_000 ms) before now.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).addApplicationExitInfo(
                ShadowActivityManager.ApplicationExitInfoBuilder.newBuilder().setReason(ApplicationExitInfo.REASON_ANR)
                        .setImportance(ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND)
                        .setTimestamp(System.currentTimeMillis() - 60_000)
                        .setTraceInputStream(new ByteArrayInputStream(trace.getBytes(StandardCharsets.UTF_8))).build());
        new i_2(12, new e_2(app, "token"), Feature.State.ENABLED).run();
        // Polls at most 60 times at 250 ms, about 15 seconds, and stops as soon as the ANR path
        // shows up; if it never does, the test fails at the lookup below.
        for (int i = 0; i < 60 && !server.received.containsKey("/crashes/anr"); i++) {
            Thread.sleep(250);
        }
        String anr = server.received.get("/crashes/anr").get(0);
        // The received body is the assertion message, so a failure prints what was sent.
        assertTrue(anr, anr.contains("Application Not Responding") && anr.contains("Player.load"));
        server.stop();
    }
}
