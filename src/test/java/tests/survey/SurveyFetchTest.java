package tests.survey;

import static com.instabug.survey.common.models.f_2.READY_TO_SEND;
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

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.background.InstabugDispatcher;
import app.survey4.TextQuestionFragment;
import survey.mcq.McqSurveyFragment;
import tests.SignedIn;
import server.ReportingServer;
import survey.display.SurveyPagerFragment;
import ui.Survey;

/** With surveys on, the SDK's start fetches the surveys from the reporting server and shows one in the survey
 * host, page by page; its question answered, the survey is submitted to the server and marked sent. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SurveyFetchTest {
    @Rule public final tests.ForgetSdk sdk = new tests.ForgetSdk();

    @Test
    public void aSurveyOnTheServerIsFetchedShownAnsweredAndSent() throws Exception {
        ReportingServer server = ReportingServer.startLocal();
        SurveyPagerFragment pages = fetchedAndShown(server,
                "{\"id\": 7, \"type\": 0, \"title\": \"Courses\", \"questions\": [{\"id\": 1, \"type\": 0, \"title\": \"What would you add?\", \"text\": \"What would you add?\"}]}");
        SurveyActivity host = (SurveyActivity) pages.getActivity();
        SignedIn.untilTimed(() -> ((TextQuestionFragment) pages.pages.get(0)).answerInput != null && !pages.submitButton.isEnabled());
        TextQuestionFragment page = (TextQuestionFragment) pages.pages.get(0);
        answeredAndSent(server, pages, page.questionTextView, "What would you add?",
                () -> page.answerInput.setText("More video units"), 7, "More video units");

        SignedIn.until(() -> host.survey.state.surveyState == SYNCED);
        assertEquals(SYNCED, host.survey.state.surveyState);
        assertTrue(host.isFinishing());
        server.stop();
    }

    /** The multiple-choice page: the option tapped is the answer sent. */
    @Test
    public void theTappedOptionOfAMultipleChoiceQuestionIsSent() throws Exception {
        ReportingServer server = ReportingServer.startLocal();
        SurveyPagerFragment pages = fetchedAndShown(server,
                "{\"id\": 8, \"type\": 0, \"questions\": [{\"id\": 2, \"type\": 1, \"title\": \"Which units help most?\", \"options\": [\"Videos\", \"Quizzes\", \"Forums\"]}]}");
        McqSurveyFragment page = (McqSurveyFragment) pages.pages.get(0);
        SignedIn.until(() -> page.gridView != null && page.gridView.getChildCount() == 3);
        answeredAndSent(server, pages, page.questionTextView, "Which units help most?",
                () -> page.gridView.getChildAt(1).findViewById(R.id.mcq_item).performClick(), 8, "Quizzes");
        server.stop();
    }

    /** A fetched survey is kept (surveys_table), dismissible as fetched, with what the user did with it: answered and sent,
     * it is not shown again when the next start fetches it, nor is a paused one; the next survey on the server is. */
    @Test
    public void anAnsweredSurveyIsKeptAndNotShownAgain() throws Exception {
        ReportingServer server = ReportingServer.startLocal();
        SurveyPagerFragment pages = fetchedAndShown(server,
                "{\"id\": 11, \"type\": 0, \"dismissible\": true, \"questions\": [{\"id\": 4, \"type\": 0, \"text\": \"What would you add?\"}]}");
        SignedIn.untilTimed(() -> ((TextQuestionFragment) pages.pages.get(0)).answerInput != null);
        ((TextQuestionFragment) pages.pages.get(0)).answerInput.setText("Podcasts");
        pages.submitButton.performClick();
        SignedIn.until(() -> utils.SurveyUtils.Companion.getSurveyById(11) != null
                && utils.SurveyUtils.Companion.getSurveyById(11).state.surveyState == SYNCED);
        assertTrue(utils.SurveyUtils.Companion.getSurveyById(11).state.answered);
        assertTrue(utils.SurveyUtils.Companion.getSurveyById(11).isDismissible());
        // so is the audience it targets
        Survey kept = utils.SurveyUtils.Companion.getSurveyById(11);
        kept.state.targeting.audiences.add(new JSONObject("{\"key\": \"country\", \"value\": \"GR\"}"));
        utils.SurveyUtils.Companion.updateSurveyInTransaction(kept);
        assertEquals("GR", utils.SurveyUtils.Companion.getSurveyById(11).state.targeting.audiences.get(0).getString("value"));

        server.received.get("/surveys/v8").add("{\"id\": 13, \"type\": 0, \"paused\": true, \"questions\": [{\"id\": 6, \"type\": 0}]}");
        server.received.get("/surveys/v8").add("{\"id\": 12, \"type\": 0, \"questions\": [{\"id\": 5, \"type\": 0}]}");
        Application app = RuntimeEnvironment.getApplication();
        // the next start, after the fetch interval (10 s)
        ((android.content.SharedPreferences) InstabugDispatcher.getInstance().target).edit().remove("survey_last_fetch_time").commit();
        startSdk(app);
        SignedIn.until(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(12, ((Survey) shadowOf(app).getNextStartedActivity().getSerializableExtra("survey")).id);
        server.stop();
    }

    /** A survey's answers the server refuses (429) stay ready to send: the next start sends them again, and they are kept sent. */
    @Test
    public void aRefusedSubmitIsSentAgainAtTheNextStart() throws Exception {
        ReportingServer server = ReportingServer.startLocal();
        server.limited.put("/surveys/14/responses", 60);
        SurveyPagerFragment pages = fetchedAndShown(server,
                "{\"id\": 14, \"type\": 0, \"questions\": [{\"id\": 7, \"type\": 0, \"text\": \"What would you add?\"}]}");
        SignedIn.untilTimed(() -> ((TextQuestionFragment) pages.pages.get(0)).answerInput != null);
        ((TextQuestionFragment) pages.pages.get(0)).answerInput.setText("Live sessions");
        pages.submitButton.performClick();
        SignedIn.until(() -> server.received.containsKey("/surveys/14/responses") && utils.SurveyUtils.Companion.getSurveyById(14) != null
                && utils.SurveyUtils.Companion.getSurveyById(14).state.surveyState == READY_TO_SEND);
        assertTrue(server.received.get("/surveys/14/responses").isEmpty());

        server.limited.clear();
        startSdk(RuntimeEnvironment.getApplication());
        SignedIn.until(() -> utils.SurveyUtils.Companion.getSurveyById(14).state.surveyState == SYNCED);
        assertEquals(1, server.received.get("/surveys/14/responses").size());
        assertTrue(server.received.get("/surveys/14/responses").get(0).contains("\"value\":\"Live sessions\""));
        server.stop();
    }

    /** The NPS page: the score tapped on its scale (0 to 10) is the answer sent. */
    @Test
    public void theScoreTappedOnAnNpsQuestionIsSent() throws Exception {
        ReportingServer server = ReportingServer.startLocal();
        SurveyPagerFragment pages = fetchedAndShown(server,
                "{\"id\": 9, \"type\": 0, \"questions\": [{\"id\": 3, \"type\": 3, \"title\": \"Would you recommend the academy?\"}]}");
        app.survey3.SurveyFragment page = (app.survey3.SurveyFragment) pages.pages.get(0);
        SignedIn.until(() -> page.selectedView != null && page.selectedView.getWidth() > 0);
        android.graphics.Rect nine = page.selectedView.C.get(9);
        answeredAndSent(server, pages, page.questionTextView, "Would you recommend the academy?",
                () -> page.selectedView.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP,
                        nine.exactCenterX(), nine.exactCenterY(), 0)), 9, "9");
        server.stop();
    }

    /** The star-rating page: the star tapped (the fourth) is the answer sent. */
    @Test
    public void theStarTappedOnARatingQuestionIsSent() throws Exception {
        ReportingServer server = ReportingServer.startLocal();
        SurveyPagerFragment pages = fetchedAndShown(server,
                "{\"id\": 10, \"type\": 0, \"questions\": [{\"id\": 6, \"type\": 2, \"title\": \"How good are the courses?\", \"text\": \"How good are the courses?\"}]}");
        app.survey.rating.AbstractRatingFragment page = (app.survey.rating.AbstractRatingFragment) pages.pages.get(0);
        SignedIn.until(() -> page.ratingBar != null && page.ratingBar.getWidth() > 0);
        android.graphics.Rect four = page.ratingBar.c0[3];
        answeredAndSent(server, pages, page.questionTextView, "How good are the courses?",
                () -> page.ratingBar.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP,
                        four.exactCenterX(), four.exactCenterY(), 0)), 10, "4");
        server.stop();
    }

    /** The app's setup turns surveys off: then the features fetched at the SDK's start fetch no surveys. */
    @Test
    public void withSurveysOffNoSurveysAreFetched() throws Exception {
        ReportingServer server = ReportingServer.startLocal();
        InstabugDispatcher.contextInstance = null;
        new com.instabug.survey.c_2(Feature.State.DISABLED).run();
        new i_2(12, new e_2(RuntimeEnvironment.getApplication(), "token"), Feature.State.ENABLED).run();

        SignedIn.until(() -> server.received.containsKey("/features"));
        Thread.sleep(1000);
        assertTrue(!server.received.containsKey("/surveys/v8"));
        server.stop();
    }

    /** The SDK started with surveys on (built, its features fetched). */
    private static void startSdk(Application app) {
        InstabugDispatcher.contextInstance = null;
        new com.instabug.survey.c_2(Feature.State.ENABLED).run();
        new i_2(12, new e_2(app, "token"), Feature.State.ENABLED).run();
    }

    /** The page shows its question and the submit button stays off until the answer is given; submitted, the survey's
     * responses reach the server with that answer. */
    private static void answeredAndSent(ReportingServer server, SurveyPagerFragment pages, android.widget.TextView question,
            String title, Runnable answer, long id, String value) throws InterruptedException {
        assertEquals(title, question.getText().toString());
        assertTrue(!pages.submitButton.isEnabled());
        answer.run();
        assertTrue(pages.submitButton.isEnabled());
        pages.submitButton.performClick();

        SignedIn.until(() -> server.received.containsKey("/surveys/" + id + "/responses"));
        assertTrue(server.received.get("/surveys/" + id + "/responses").get(0).contains("\"value\":\"" + value + "\""));
    }

    /** With surveys on, the SDK built (its features fetched) with the survey on the server: the survey host shows its pages
     * over the app's screen. */
    private static SurveyPagerFragment fetchedAndShown(ReportingServer server, String survey) throws Exception {
        server.received.put("/surveys/v8", new ArrayList<>(Arrays.asList(survey)));
        // The SDK's preferences holder keeps an earlier test's application, and there its last surveys fetch, which
        // holds the next one back for 10 seconds.
        Application app = RuntimeEnvironment.getApplication();
        startSdk(app);

        SignedIn.until(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent shown = shadowOf(app).getNextStartedActivity();
        assertEquals(SurveyActivity.class.getName(), shown.getComponent().getClassName());
        assertEquals(new JSONObject(survey).getLong("id"), ((Survey) shown.getSerializableExtra("survey")).id);

        Robolectric.buildActivity(android.app.Activity.class).setup(); // the app's screen the survey shows over
        SurveyActivity host = Robolectric.buildActivity(SurveyActivity.class, shown).setup().get();
        SignedIn.until(() -> host.r().findFragmentById(R.id.instabug_fragment_container) instanceof SurveyPagerFragment);
        return (SurveyPagerFragment) host.r().findFragmentById(R.id.instabug_fragment_container);
    }
}
