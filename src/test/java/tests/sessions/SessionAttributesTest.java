/*
 * Signs a learner in, opens the main screen and waits until the profile's attributes include a
 * role. It then hides and shows the app again, so the ended session goes out in the V3 batch. The
 * test cuts the JSON of the ca form part out of that body and checks it holds exactly the four
 * attributes. The id of the core session is the key for finding the batch that carries it.
 */
package tests.sessions;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import com.ixnolor.android.core.application.ui.MainActivity;

import app.session4.UserSession;
import attributes.AttributeStore;
import tests.ForgetSdk;
import tests.SignedIn;
import server.LearningServer;
import server.ReportingServer;
import tracking.CoreSessionHolder;
import util.StringUtils;

/** The user attributes the app sets for the signed-in learner once their profile is loaded (domain, user id,
 * user name, role) are kept with the SDK's session and reach the reporting server with it in the V3 sessions batch (the
 * session's custom attributes, ca), as SessionSyncTest's session does. */
@RunWith(RobolectricTestRunner.class)
public class SessionAttributesTest {
    @Rule
    public final ForgetSdk sdk = new ForgetSdk();

    @Test
    public void theLearnersAttributesGoWithTheirSession() throws Exception {
        ReportingServer reporting = ReportingServer.startLocal();
        LearningServer learning = LearningServer.startLocal();
        try {
            Application application = RuntimeEnvironment.getApplication();
            // commit() stores the domain synchronously, so it is in place before sign-in starts.
            // The same domain is expected back as the domain attribute.
            application.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putString("domain", SignedIn.DOMAIN).commit();
            UserSession session = (UserSession) StringUtils.resolve(17);
            // Both callbacks are empty, so an error from the sign-in is swallowed here. Its
            // success is read only through hasStoredCredentials on the next line.
            session.signInWithCredentials("learner", "learn-2024", true).subscribe(x -> { }, e -> { });
            SignedIn.until(session::hasStoredCredentials);
            ActivityController<MainActivity> activity = Robolectric.buildActivity(MainActivity.class).setup();
            SignedIn.until(() -> CoreSessionHolder.currentSession != null);
            String id = CoreSessionHolder.currentSession.id;
            // Waiting for user_role means the profile's attributes are in the store before the
            // session is ended.
            SignedIn.until(() -> AttributeStore.getAttributes().containsKey("user_role"));

            // Stopping the activity and sending the UI-hidden trim level (20) ends the session.
            // Resuming starts the next one, whose start runs the sync that sends the ended
            // session.
            activity.pause().stop();
            application.onTrimMemory(20);
            activity.restart().resume();
            SignedIn.until(() -> SessionSyncTest.sent(reporting).contains(id));
            String batch = SessionSyncTest.sent(reporting);
            // With (?s) the dots span lines, and only the line-bounded {...} after name="ca" is
            // kept. A body with name="ca", then a line {"domain":...}, yields that object alone.
            JSONObject attributes = new JSONObject(batch.replaceAll("(?s).*name=\"ca\"\\s*(\\{[^\n]*\\}).*", "$1"));
            // The whole batch is the failure message, so a wrong count shows what was sent. Four
            // keys means nothing beyond these attributes went with the session.
            assertEquals(batch, 4, attributes.length());
            assertEquals(SignedIn.DOMAIN, attributes.getString("domain"));
            assertEquals("11", attributes.getString("user_id"));
            assertEquals("learner", attributes.getString("username"));
            assertEquals("learner", attributes.getString("user_role"));
        } finally {
            learning.stop();
            reporting.stop();
        }
    }
}
