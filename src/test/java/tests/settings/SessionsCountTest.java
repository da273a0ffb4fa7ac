/*
 * Reads the sessions count before the app starts. It checks that the count rises by one when the
 * main screen's first show starts a session. It rises by one more when the app, hidden with the
 * UI-hidden trim level so the core session ends, is shown again. Comparing against the starting
 * count keeps the test apart from any count already stored.
 */
package tests.settings;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import com.ixnolor.android.core.application.ui.MainActivity;

import app.instabug.InstabugSdkHelper;
import tests.ForgetSdk;
import tests.SignedIn;
import server.LearningServer;
import tracking.CoreSessionHolder;

/** The SDK's sessions count (ib_sessions_count, which the user's row is stored with) counts each session
 * the app starts: the first screen shown starts one, the app hidden and shown again another. */
@RunWith(RobolectricTestRunner.class)
public class SessionsCountTest {
    @Rule
    public final ForgetSdk sdk = new ForgetSdk();

    @Test
    public void eachSessionStartedIsCounted() throws Exception {
        LearningServer server = LearningServer.startLocal();
        try {
            int before = InstabugSdkHelper.getSessionsCount();
            ActivityController<MainActivity> activity = Robolectric.buildActivity(MainActivity.class).setup().pause().stop();
            // The count is awaited, not asserted at once, as the session start can follow setup
            // returning.
            SignedIn.until(() -> InstabugSdkHelper.getSessionsCount() == before + 1);
            assertEquals(before + 1, InstabugSdkHelper.getSessionsCount());

            ((Application) RuntimeEnvironment.getApplication()).onTrimMemory(20);
            // Waiting for no current session makes sure the first has ended, so the resume starts
            // a second session, not the same one.
            SignedIn.until(() -> CoreSessionHolder.currentSession == null);
            activity.restart().resume();
            SignedIn.until(() -> InstabugSdkHelper.getSessionsCount() == before + 2);
            assertEquals(before + 2, InstabugSdkHelper.getSessionsCount());
        } finally {
            server.stop();
        }
    }
}
