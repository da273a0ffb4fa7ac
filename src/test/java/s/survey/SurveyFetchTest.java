package s.survey;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.instabug.bug.view.reporting.i_2;
import com.instabug.library.Feature;
import com.instabug.library.e_2;
import com.instabug.survey.ui.SurveyActivity;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import f.SignedIn;
import server.ReportingServer;
import ui.Survey;

/** Issue #21: with surveys on, the SDK's start fetches the surveys from the reporting server and shows one in the survey host. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SurveyFetchTest {
    @Rule public final f.ForgetSdk sdk = new f.ForgetSdk();

    @Test
    public void aSurveyOnTheServerIsFetchedAtTheSdksStartAndShown() throws Exception {
        ReportingServer server = ReportingServer.startLocal();
        server.received.put("/surveys/v8", new ArrayList<>(Arrays.asList(
                "{\"id\": 7, \"type\": 0, \"title\": \"Courses\", \"questions\": [{\"id\": 1, \"type\": 1, \"title\": \"What would you add?\"}]}")));
        Application app = RuntimeEnvironment.getApplication();
        new com.instabug.survey.c_2(Feature.State.ENABLED).run();
        new i_2(12, new e_2(app, "token"), Feature.State.ENABLED).run();

        SignedIn.until(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent shown = shadowOf(app).getNextStartedActivity();
        assertEquals(SurveyActivity.class.getName(), shown.getComponent().getClassName());
        assertEquals(7, ((Survey) shown.getSerializableExtra("survey")).id);
        assertEquals("What would you add?", ((Survey) shown.getSerializableExtra("survey")).questions.get(0).title);
        server.stop();
    }
}
