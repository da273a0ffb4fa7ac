package tests.sessions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.io.File;
import java.nio.file.Files;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.ixnolor.android.core.application.ui.MainActivity;

import tests.SignedIn;
import norlavo.NorlaVoController;
import replay.ReplayLocator;
import server.LearningServer;
import server.ReportingServer;
import tracking.CoreSessionHolder;

/** With session replay on in the features fetched at the start, the core session the first
 * activity starts is recorded under its id by session replay (core session events on the core event bus), and the
 * user's steps are written to its logs while it records; the app going to the background ends the recording and
 * finalises the session (its logs and screenshots files, its row) for the replay sync, which the next session's start
 * runs: the logs and the screenshots go to the reporting server. Nothing in the first commit takes a replay session's
 * screenshots (its recorder is not there), so the test puts one in the recorded session's folder, where it is kept. */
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
            File folder = new File(replay.storage.getSessionDirectory(), recorded);
            new File(folder, "screenshots").mkdirs();
            Files.write(new File(folder, "screenshots/1.jpg").toPath(), new byte[]{1, 2, 3});

            activity.pause().stop();
            ((Application) RuntimeEnvironment.getApplication()).onTrimMemory(20);
            SignedIn.until(() -> replay.storage.currentSpanId == null);
            assertNull(replay.storage.currentSpanId);
            // the ended session's row is finalised (OFFLINE), ready for the replay sync
            SignedIn.until(() -> rows(replay, "OFFLINE").contains(recorded));
            assertEquals(java.util.List.of(recorded), rows(replay, "OFFLINE"));

            // the app shown again: the next session's start syncs the sessions, which hands the finalised replay
            // session to the replay sync; its logs, then its screenshots (zipped) are sent, and it leaves the store
            activity.restart().resume();
            SignedIn.until(() -> !rows(replay, "OFFLINE", "READY_FOR_SYNC", "READY_FOR_SCREENSHOTS_SYNC", "SYNCED").contains(recorded));
            assertEquals(java.util.List.of(), rows(replay, "OFFLINE", "READY_FOR_SYNC", "READY_FOR_SCREENSHOTS_SYNC", "SYNCED"));
            synchronized (server) {
                assertTrue(server.received.toString(), sent("-" + recorded + "-1/logs").contains(MainActivity.class.getName() + " was stopped."));
                assertTrue(server.received.toString(), sent("-" + recorded + "-1/screenshots").contains("1.jpg"));
            }
            assertFalse(folder.exists());
        } finally {
            learning.stop();
        }
    }

    /** The body sent to the replay session's path (/sessions/<app token>-<id>-<partial id>/...). */
    private static String sent(String path) {
        return server.received.entrySet().stream().filter(e -> e.getKey().endsWith(path)).map(e -> e.getValue().toString())
                .findFirst().orElse("");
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
