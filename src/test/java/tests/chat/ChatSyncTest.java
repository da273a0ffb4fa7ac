/*
 * Starts a local reporting server and runs the SDK's three tasks on the test thread in the order
 * shown, then asserts that the state reads ENABLED. A synchronous local broadcast of the
 * last-contact action follows. The test then polls ChatSettings until the last sync time is
 * nonzero and checks that the first request to /chats/sync carried a messages count of zero. The
 * ForgetSdk rule wraps the whole test.
 */
package tests.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import chatsettings.ChatSettings;
import com.instabug.bug.view.reporting.i_2;
import com.instabug.library.Feature;
import com.instabug.library.InstabugState;
import com.instabug.library.c0_2;
import com.instabug.library.e_2;
import com.google.common.reflect.f_2;
import resume.ResumeSdkTask;
import server.ReportingServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The user's last contact (the core's local broadcast) syncs the chats with the reporting server, also after a pause and resume. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChatSyncTest {
    @Rule public final tests.ForgetSdk sdk = new tests.ForgetSdk();

    @Test
    public void afterPauseAndResumeTheLastContactSyncsTheChatsAndKeepsTheSyncTime() throws Exception {
        ReportingServer server = ReportingServer.startLocal();
        Application app = RuntimeEnvironment.getApplication();
        new i_2(12, new e_2(app, "token"), Feature.State.ENABLED).run();
        new f_2(0, 0).run();
        new ResumeSdkTask(29).run();
        // Checked only after all three tasks have run, before any broadcast is sent.
        assertEquals(InstabugState.ENABLED, c0_2.p());

        // sendBroadcastSync delivers to the registered receivers before it returns, but the sync
        // itself may end later, so the time is polled below.
        LocalBroadcastManager.getInstance(app).sendBroadcastSync(new Intent("User last contact at changed"));
        // Tries at most 100 times, 100 ms apart (about 10 seconds), and stops as soon as the sync
        // time is nonzero; if it never changes, the assertion below fails.
        for (int i = 0; i < 100 && ChatSettings.getInstance().getLastSyncTime() == 0; i++) {
            Thread.sleep(100);
        }

        assertTrue(ChatSettings.getInstance().getLastSyncTime() > 0);
        // get(0) takes the first body received on that path; the escaped quotes match the JSON key
        // exactly.
        assertTrue(server.received.get("/chats/sync").get(0).contains("\"messages_count\":0"));
        server.stop();
    }
}
