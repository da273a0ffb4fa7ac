package tests.sessions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.ixnolor.android.core.application.ui.MainActivity;

import app.config.FileIo;
import tests.SignedIn;
import server.LearningServer;
import sessions.Session;
import tracking.CoreSessionHolder;

/** The app's first activity shown starts the SDK's core session and the APM's session under
 * it (through the activity tracker the SDK's build registers); the UI going out of view ends both. */
@RunWith(RobolectricTestRunner.class)
public class SessionStartTest {
    @Test
    public void theFirstResumeStartsTheCoreAndApmSessionsAndHidingTheUiEndsThem() throws Exception {
        LearningServer server = LearningServer.startLocal();
        try {
            Robolectric.buildActivity(MainActivity.class).setup();
            SignedIn.until(() -> CoreSessionHolder.currentSession != null);
            Session apm = FileIo.getSessionManager().getCurrentSession();
            assertNotNull(apm);
            assertEquals(CoreSessionHolder.currentSession.id, apm.coreSessionId);

            ((Application) RuntimeEnvironment.getApplication()).onTrimMemory(20);
            SignedIn.until(() -> CoreSessionHolder.currentSession == null);
            assertNull(CoreSessionHolder.currentSession);
            assertNull(FileIo.getSessionManager().getCurrentSession());
        } finally {
            server.stop();
        }
    }
}
