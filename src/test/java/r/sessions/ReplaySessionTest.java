package r.sessions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.ixnolor.android.core.application.ui.MainActivity;

import f.SignedIn;
import norlavo.NorlaVoController;
import replay.ReplayLocator;
import server.LearningServer;
import server.ReportingServer;
import tracking.CoreSessionHolder;

/** Issues #16, #20: with session replay on in the features fetched at the start, the core session the first
 * activity starts is recorded under its id by session replay (core session events on the core event bus), and the
 * UI going out of view ends the recording and finalises the session's row for the replay sync. */
@RunWith(RobolectricTestRunner.class)
public class ReplaySessionTest {
    static ReportingServer server;

    @BeforeClass
    public static void serveFeatures() throws Exception {
        server = ReportingServer.startLocal();
        server.features = "{\"session_replay\": {\"enabled\": true}}";
    }

    @Test
    public void theCoreSessionIsRecordedUnderItsIdUntilTheUiIsHidden() throws Exception {
        LearningServer learning = LearningServer.startLocal();
        try {
            Robolectric.buildActivity(MainActivity.class).setup();
            NorlaVoController replay = (NorlaVoController) ReplayLocator.mainLazy.getValue();
            SignedIn.until(() -> CoreSessionHolder.currentSession != null && CoreSessionHolder.currentSession.id.equals(replay.storage.currentSpanId));
            assertEquals(CoreSessionHolder.currentSession.id, replay.storage.currentSpanId);
            String recorded = replay.storage.currentSpanId;

            ((Application) RuntimeEnvironment.getApplication()).onTrimMemory(20);
            SignedIn.until(() -> replay.storage.currentSpanId == null);
            assertNull(replay.storage.currentSpanId);
            // the ended session's row is finalised (OFFLINE), ready for the replay sync
            SignedIn.until(() -> offline(replay).contains(recorded));
            assertEquals(java.util.List.of(recorded), offline(replay));
        } finally {
            learning.stop();
        }
    }

    private static java.util.List<String> offline(NorlaVoController replay) {
        java.util.List<String> uuids = new java.util.ArrayList<>();
        for (Object row : replay.metadataStore.getSessions("OFFLINE")) uuids.add(((norlavo.SessionMetadata) row).uuid);
        return uuids;
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }
}
