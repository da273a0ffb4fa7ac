package tests.sessions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import com.instabug.library.model.v3Session.m_2;
import com.ixnolor.android.core.application.ui.MainActivity;

import app.sessions.storage.SessionStore;

import tests.ForgetSdk;
import tests.SignedIn;
import server.LearningServer;
import server.ReportingServer;
import tracking.CoreSessionHolder;

/** The core session the app's first screen started is stored when the app goes to the background
 * (the UI hidden ends it), and the next session's start, the app shown again, has the sessions sync send it to the
 * reporting server in a V3 sessions batch; the answer marks it synced and drops it. */
@RunWith(RobolectricTestRunner.class)
public class SessionSyncTest {
    @Rule
    public final ForgetSdk sdk = new ForgetSdk();

    @Test
    public void theFinishedSessionIsSentByTheSessionsSync() throws Exception {
        ReportingServer reporting = ReportingServer.startLocal();
        LearningServer learning = LearningServer.startLocal();
        try {
            ActivityController<MainActivity> activity = Robolectric.buildActivity(MainActivity.class).setup().pause().stop();
            SignedIn.until(() -> CoreSessionHolder.currentSession != null);
            String id = CoreSessionHolder.currentSession.id;

            ((Application) RuntimeEnvironment.getApplication()).onTrimMemory(20);
            // the app shown again starts the next session, whose start syncs the ended one
            activity.restart().resume();
            SignedIn.until(() -> sent(reporting).contains(id));
            assertTrue(sent(reporting), sent(reporting).contains("\"id\":\"" + id + "\""));
            // the server's answer marks it synced, and the synced session leaves the store
            SignedIn.until(() -> SessionStore.INSTANCE.getByStatuses(m_2.values()).isEmpty());
            assertEquals(java.util.List.of(), SessionStore.INSTANCE.getByStatuses(m_2.values()));
        } finally {
            learning.stop();
            reporting.stop();
        }
    }

    static String sent(ReportingServer server) {
        synchronized (server) {
            return String.valueOf(server.received.get("/sessions/v3"));
        }
    }
}
