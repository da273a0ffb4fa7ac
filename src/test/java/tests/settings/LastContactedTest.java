/*
 * Starts the app, waits for the flag the test polls, and opens the bug report screen through
 * BugReporting.show. It types a message and taps the toolbar's right button. It then waits until
 * the stored last_contacted_at is at or after a time taken before the report was shown, and checks
 * that the reporting server got a /bugs request.
 */
package tests.settings;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.SharedPreferences;
import android.widget.EditText;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.instabug.bug.BugReporting;
import com.instabug.bug.view.reporting.ReportingContainerActivity;
import com.ixnolor.android.core.application.ui.MainActivity;

import app.instabug.InstabugTaskHandler;
import tests.ForgetSdk;
import tests.SignedIn;
import server.LearningServer;
import server.ReportingServer;

/** The user's last contact (last_contacted_at, the SDK's preferences) is the time of the last report the
 * reporting server took: from the app's start, the bug report the public helper shows, written and sent. */
@RunWith(RobolectricTestRunner.class)
public class LastContactedTest {
    @Rule
    public final ForgetSdk sdk = new ForgetSdk();

    @Test
    public void aSentReportIsTheLastContact() throws Exception {
        ReportingServer reporting = ReportingServer.startLocal();
        LearningServer learning = LearningServer.startLocal();
        try {
            Application application = RuntimeEnvironment.getApplication();
            Robolectric.buildActivity(MainActivity.class).setup();
            SignedIn.until(() -> com.instabug.library.h_2.built);
            // Taken before show, so a time written for this report is >= it, while a value left
            // from earlier stays below it.
            long before = System.currentTimeMillis();
            BugReporting.show(1);
            // show only asks for the activity to start. The test builds the report screen from the
            // intent the shadowed application recorded as next started.
            ReportingContainerActivity screen = Robolectric.buildActivity(ReportingContainerActivity.class,
                    shadowOf(application).getNextStartedActivity()).setup().get();
            ((EditText) screen.findViewById(com.instabug.bug.R.id.instabug_edit_text_message)).setText("The quiz timer stops");
            screen.findViewById(com.instabug.bug.R.id.instabug_btn_toolbar_right).performClick();
            // A missing key reads as 0, which is below any current time, so the wait holds until a
            // time is written.
            SignedIn.until(() -> lastContact() >= before);
            assertTrue(reporting.received.containsKey("/bugs"));
            assertTrue(lastContact() >= before);
        } finally {
            learning.stop();
            reporting.stop();
        }
    }

    private static long lastContact() {
        // The handler's primary store is read as SharedPreferences, and the 0 default covers a key
        // that was never written.
        return ((SharedPreferences) InstabugTaskHandler.getInstance().primary).getLong("last_contacted_at", 0L);
    }
}
