/*
 * Drives the feedback report screen under Robolectric. Each test starts a local reporting server,
 * runs the SDK setup, calls BugReporting.show(1), and builds the reporting container from the
 * intent that call started. One test types a message and taps the toolbar's right button. It then
 * waits for a /bugs request and an empty store, and checks that the screen finishes, the report in
 * progress is cleared, and the request carries the message and the category. The other test
 * recreates the container and checks that the message field is shown again.
 */
package tests.bugs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import com.instabug.bug.BugReporting;
import com.instabug.bug.view.reporting.ReportingContainerActivity;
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

import server.ReportingServer;
import services.SheetHelper;

/** Feedback written in the report screen that "submit feedback: yes" opens is sent: the send button stores the
 * report in progress with the comment, and the stored bugs' upload sends it to the reporting server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FeedbackSendTest {
    @Rule public final tests.ForgetSdk sdk = new tests.ForgetSdk();

    @Test
    public void feedbackWrittenInTheReportScreenIsStoredAndSent() throws Exception {
        ReportingServer server = ReportingServer.startLocal();
        Application application = RuntimeEnvironment.getApplication();
        new i_2(12, new e_2(application, "token"), Feature.State.ENABLED).run();
        BugReporting.show(1);
        // The most recently started intent is the container's, so building the activity from it
        // keeps the extras the prompt set.
        Intent container = shadowOf(application).getNextStartedActivity();
        // setup() takes the activity through create, start, postCreate, resume and visible, so its
        // views exist before findViewById is called.
        ReportingContainerActivity screen = Robolectric.buildActivity(ReportingContainerActivity.class, container).setup().get();

        ((EditText) screen.findViewById(com.instabug.bug.R.id.instabug_edit_text_message)).setText("Add a dark theme to the quizzes");
        screen.findViewById(com.instabug.bug.R.id.instabug_btn_toolbar_right).performClick();
        // Both conditions are awaited, because seeing the request alone could still find the bug
        // in the store.
        tests.SignedIn.until(() -> server.received.containsKey("/bugs") && SheetHelper.getBugReportsDbHelper().retrieveNonFrustratingBugs(application).isEmpty());

        assertTrue(screen.isFinishing());
        // Once the report is sent, the report in progress must be cleared.
        assertEquals(null, com.instabug.bug.q_2.e().a_3);
        // The first /bugs request must hold both the typed message and the category the prompt
        // set.
        assertTrue(server.received.get("/bugs").get(0).contains("Add a dark theme to the quizzes"));
        assertTrue(server.received.get("/bugs").get(0).contains("Suggest an Improvement"));
        server.stop();
    }

    /** The report screen turned (recreated) shows the feedback's screen again, not an empty screen. */
    @Test
    public void theReportScreenTurnedShowsTheFeedbackAgain() throws Exception {
        ReportingServer server = ReportingServer.startLocal();
        Application application = RuntimeEnvironment.getApplication();
        new i_2(12, new e_2(application, "token"), Feature.State.ENABLED).run();
        BugReporting.show(1);
        Intent container = shadowOf(application).getNextStartedActivity();

        // recreate() destroys the activity and builds it again, as a configuration change would,
        // so the check below sees what the container restores.
        ReportingContainerActivity screen = Robolectric.buildActivity(ReportingContainerActivity.class, container).setup().recreate().get();

        android.view.View message = screen.findViewById(com.instabug.bug.R.id.instabug_edit_text_message);
        // The null check comes first so that a missing field fails the assertion instead of
        // throwing.
        assertTrue(message != null && message.isShown());
        server.stop();
    }
}
