/*
 * Checks that BugReporting.show(1) starts a suggestion report. The report in progress gets
 * "Suggest an Improvement" as its first category, and two activities start: the invocation dialog
 * and the reporting container. Before the call, the test starts a local reporting server and runs
 * the SDK setup. It then reads the started intents from the Robolectric application shadow.
 */
package tests.bugs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.instabug.bug.BugReporting;
import com.instabug.bug.invocation.invocationdialog.InstabugDialogActivity;
import com.instabug.bug.view.reporting.ReportingContainerActivity;
import com.instabug.bug.view.reporting.i_2;
import com.instabug.library.Feature;
import com.instabug.library.e_2;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import server.ReportingServer;

/** "Submit feedback: yes" (BugReporting.show(1)) goes through the feedback prompt option: the bug in progress takes its category, the invocation dialog and then the reporting container (process 161) start. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FeedbackInvokeTest {
    @Rule public final tests.ForgetSdk sdk = new tests.ForgetSdk();

    @Test
    public void feedbackOpensTheReportScreensWithASuggestionInProgress() throws Exception {
        ReportingServer server = ReportingServer.startLocal();
        Application application = RuntimeEnvironment.getApplication();
        // The setup has to finish before BugReporting.show is called.
        new i_2(12, new e_2(application, "token"), Feature.State.ENABLED).run();

        BugReporting.show(1);

        assertEquals("Suggest an Improvement", com.instabug.bug.q_2.e().a_3.reportCategories.get(0));
        // getNextStartedActivity removes intents newest first, so the container comes out here and
        // the dialog on the next call.
        Intent container = shadowOf(application).getNextStartedActivity(); // the last started
        assertEquals(ReportingContainerActivity.class.getName(), container.getComponent().getClassName());
        // The container's intent must carry 161 under the process extra, not the default 0.
        assertEquals(161, container.getIntExtra("com.instabug.library.process", 0));
        assertEquals(InstabugDialogActivity.class.getName(), shadowOf(application).getNextStartedActivity().getComponent().getClassName());
        server.stop();
    }
}
