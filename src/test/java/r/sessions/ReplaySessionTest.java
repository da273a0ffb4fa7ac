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
 * UI going out of view ends the recording and finalises the session's row for the replay sync, which the next
 * session's start runs. */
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
            org.robolectric.android.controller.ActivityController<MainActivity> activity = Robolectric.buildActivity(MainActivity.class).setup();
            NorlaVoController replay = (NorlaVoController) ReplayLocator.mainLazy.getValue();
            SignedIn.until(() -> CoreSessionHolder.currentSession != null && CoreSessionHolder.currentSession.id.equals(replay.storage.currentSpanId));
            assertEquals(CoreSessionHolder.currentSession.id, replay.storage.currentSpanId);
            String recorded = replay.storage.currentSpanId;

            ((Application) RuntimeEnvironment.getApplication()).onTrimMemory(20);
            SignedIn.until(() -> replay.storage.currentSpanId == null);
            assertNull(replay.storage.currentSpanId);
            // the ended session's row is finalised (OFFLINE), ready for the replay sync
            SignedIn.until(() -> rows(replay, "OFFLINE").contains(recorded));
            assertEquals(java.util.List.of(recorded), rows(replay, "OFFLINE"));

            // the app shown again: the next session's start syncs the sessions, which hands the finalised replay
            // session to the replay sync; it leaves the store (sent, or dropped as it holds no screenshots)
            activity.pause().stop().restart().resume();
            SignedIn.until(() -> !rows(replay, "OFFLINE", "READY_FOR_SYNC", "READY_FOR_SCREENSHOTS_SYNC", "SYNCED").contains(recorded));
            assertEquals(java.util.List.of(), rows(replay, "OFFLINE", "READY_FOR_SYNC", "READY_FOR_SCREENSHOTS_SYNC", "SYNCED"));
        } finally {
            learning.stop();
        }
    }

    private static java.util.List<String> rows(NorlaVoController replay, String... statuses) {
        java.util.List<String> uuids = new java.util.ArrayList<>();
        for (Object row : replay.metadataStore.getSessions(statuses)) uuids.add(((norlavo.SessionMetadata) row).uuid);
        return uuids;
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }
}
