package s.survey;

import static com.instabug.survey.common.models.f_2.SYNCED;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.instabug.bug.view.reporting.i_2;
import com.instabug.library.Feature;
import com.instabug.library.e_2;
import com.instabug.survey.R;
import com.instabug.survey.ui.SurveyActivity;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.survey4.TextQuestionFragment;
import f.SignedIn;
import server.ReportingServer;
import survey.display.SurveyPagerFragment;
import ui.Survey;

/** Issue #21: with surveys on, the SDK's start fetches the surveys from the reporting server and shows one in the survey
 * host, page by page; its question answered, the survey is submitted to the server and marked sent. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SurveyFetchTest {
    @Rule public final f.ForgetSdk sdk = new f.ForgetSdk();

    @Test
    public void aSurveyOnTheServerIsFetchedShownAnsweredAndSent() throws Exception {
        ReportingServer server = ReportingServer.startLocal();
        server.received.put("/surveys/v8", new ArrayList<>(Arrays.asList(
                "{\"id\": 7, \"type\": 0, \"title\": \"Courses\", \"questions\": [{\"id\": 1, \"type\": 0, \"title\": \"What would you add?\", \"text\": \"What would you add?\"}]}")));
        Application app = RuntimeEnvironment.getApplication();
        new com.instabug.survey.c_2(Feature.State.ENABLED).run();
        new i_2(12, new e_2(app, "token"), Feature.State.ENABLED).run();

        SignedIn.until(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent shown = shadowOf(app).getNextStartedActivity();
        assertEquals(SurveyActivity.class.getName(), shown.getComponent().getClassName());
        assertEquals(7, ((Survey) shown.getSerializableExtra("survey")).id);

        Robolectric.buildActivity(android.app.Activity.class).setup(); // the app's screen the survey shows over
        SurveyActivity host = Robolectric.buildActivity(SurveyActivity.class, shown).setup().get();
        SignedIn.until(() -> host.r().findFragmentById(R.id.instabug_fragment_container) instanceof SurveyPagerFragment);
        SurveyPagerFragment pages = (SurveyPagerFragment) host.r().findFragmentById(R.id.instabug_fragment_container);
        SignedIn.untilTimed(() -> ((TextQuestionFragment) pages.pages.get(0)).answerInput != null && !pages.submitButton.isEnabled());
        TextQuestionFragment page = (TextQuestionFragment) pages.pages.get(0);
        assertEquals("What would you add?", page.questionTextView.getText().toString());
        page.answerInput.setText("More video units");
        assertTrue(pages.submitButton.isEnabled());
        pages.submitButton.performClick();

        SignedIn.until(() -> server.received.containsKey("/surveys/7/responses") && host.survey.state.surveyState == SYNCED);
        assertTrue(server.received.get("/surveys/7/responses").get(0).contains("\"value\":\"More video units\""));
        assertEquals(SYNCED, host.survey.state.surveyState);
        assertTrue(host.isFinishing());
        server.stop();
    }
}
