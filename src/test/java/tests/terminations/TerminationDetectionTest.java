/*
 * Simulates a previous run for termination detection: a snapshot file in a session directory named
 * by its start time, plus one exit record with the reason under test. The app then starts, and the
 * test waits until the snapshot file is gone. With a user-requested exit it waits for a post to
 * the terminations path and for terminations_table to empty. With a crash it waits one second and
 * expects no row and no post.
 */
package tests.terminations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivityManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.util.Arrays;

import app.database.QueryCursor;
import app.lifecycle2.PostAndroidRTerminationSnapshot;
import database.SqlDatabase;
import tests.SignedIn;
import server.ReportingServer;

/** A session the user ended (its snapshot kept in its directory, the system's exit history saying the user stopped
 * the app) is reported as a termination when the app starts again within the terminations' window; one ended by a
 * crash is not. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TerminationDetectionTest {
    @Rule public final tests.ForgetSdk sdk = new tests.ForgetSdk();

    private static final String TERMINATIONS = "/crashes/android_user_termination";

    /** The last run's session (started a minute ago, in the foreground) and its process's exit, then the app starts. */
    private static ReportingServer startAfter(int exitReason) throws Exception {
        ReportingServer server = ReportingServer.startLocal();
        Application app = RuntimeEnvironment.getApplication();
        long now = System.currentTimeMillis();
        // The directory name is the session's start, 60_000 ms (one minute) before now; the
        // snapshot's id carries the same value.
        File session = new File(app.getCacheDir(), "crashes/" + (now - 60_000));
        session.mkdirs();
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(session, "snapshot")))) {
            out.writeObject(new PostAndroidRTerminationSnapshot("1.0-" + (now - 60_000) + "-1", Arrays.asList(true, true)));
        }
        // The exit is dated 1_000 ms ago, after the session's start and before this start, so it
        // falls inside the last run.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).addApplicationExitInfo(
                ShadowActivityManager.ApplicationExitInfoBuilder.newBuilder().setReason(exitReason)
                        .setTimestamp(now - 1_000).build());
        new i_2(12, new e_2(app, "token"), Feature.State.ENABLED).run();
        Robolectric.buildActivity(Activity.class).setup();
        // The snapshot file disappearing, within ten seconds, marks that the detection has read
        // it; only then is the server handed back.
        SignedIn.until(() -> !new File(session, "snapshot").exists(), java.time.Duration.ofSeconds(10)); // read by the detection
        return server;
    }

    /**
     * Counts the rows of terminations_table; try-with-resources closes the cursor.
     */
    private static int stored() {
        try (QueryCursor rows = SqlDatabase.getInstance().query("terminations_table", null, null, null, null, null, null, null)) {
            return rows.getCount();
        }
    }

    @Test
    public void aSessionTheUserEndedIsReportedAtTheNextStart() throws Exception {
        ReportingServer server = startAfter(ApplicationExitInfo.REASON_USER_REQUESTED);
        SignedIn.until(() -> server.received.containsKey(TERMINATIONS));
        // The first body posted to the terminations path.
        String termination = server.received.get(TERMINATIONS).get(0);
        assertTrue(termination, termination.contains("User Termination"));
        // The stored row is deleted after it is sent, so the table ends empty.
        SignedIn.until(() -> stored() == 0); // dropped once sent
        assertEquals(0, stored());
        server.stop();
    }

    @Test
    public void aSessionEndedByACrashIsNoTermination() throws Exception {
        ReportingServer server = startAfter(ApplicationExitInfo.REASON_CRASH);
        // Nothing is expected to arrive, so there is no condition to wait on; a fixed second gives
        // the detection time to act.
        Thread.sleep(1_000);
        assertEquals(0, stored());
        assertFalse(server.received.containsKey(TERMINATIONS));
        server.stop();
    }
}
