/*
 * Each test builds a Survey in memory, has it shown while a MainActivity runs against a local
 * learning server, and then builds SurveyActivity from the intent the application recorded. shown
 * returns whatever fragment the host places in its container. The tests then check that this
 * fragment is the pager for a plain survey, or they drive the rating dialogs for a type-2 survey.
 * The rating tests click through the latest dialog, wait until a different dialog replaces it, and
 * read the recorded answer back from the survey the fragment holds.
 */
package tests.survey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.instabug.survey.R;
import com.instabug.survey.f_2;
import com.instabug.survey.ui.SurveyActivity;
import com.ixnolor.android.core.application.ui.MainActivity;

import app.survey.AppRatingFragment;
import app.survey.StoreRatingFragment;
import tests.SignedIn;
import server.LearningServer;
import survey.display.SurveyPagerFragment;
import ui.Survey;
import ui.SurveyQuestion;

/** A survey the surveys' manager shows opens the survey host, which shows the survey: page by page, or,
 * for the app-rating survey, its rating prompts. */
@RunWith(RobolectricTestRunner.class)
public class SurveyHostTest {
    @Rule public final tests.ForgetSdk sdk = new tests.ForgetSdk();

    /** MainApplication started Koin; the next test's application starts it again. */
    @After
    public void stopKoin() {
        org.koin.core.context.DefaultContextExtKt.stopKoin();
    }

    @Test
    public void theSurveyHostShowsTheSurveysPages() throws Exception {
        // Only the id and one question are set; the assertion checks the pager holds a survey with
        // this id, 3.
        Survey survey = new Survey();
        survey.id = 3;
        survey.questions.add(question("How do you like the courses?"));

        Fragment page = shown(survey);

        assertEquals(3, ((SurveyPagerFragment) page).survey.id);
    }

    /** The rating prompt offers the rating question's two answers; its first (a good rating) leads to the store prompt. */
    @Test
    public void theAppRatingSurveyAsksForARatingThenTheStore() throws Exception {
        Survey survey = new Survey();
        // Type 2 makes the host show rating prompts instead of pages, as the StoreRatingFragment
        // assertion below checks.
        survey.type = 2;
        // The first question's answers label the rating prompt's positive and negative buttons,
        // and the second question's first answer labels the store prompt's positive button.
        survey.questions.add(question("Enjoying the app?", "Yes", "Not really"));
        survey.questions.add(question("Rate us in the store?", "Rate now", "Later"));

        Fragment page = shown(survey);
        assertTrue(page instanceof StoreRatingFragment);
        // getLatestDialog returns the most recently shown dialog, so it is captured before the
        // click opens the next one.
        AlertDialog rating = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Yes", rating.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals("Not really", rating.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        rating.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Comparing by reference is how the test knows a new dialog, the store prompt, has
        // replaced the rating prompt.
        SignedIn.until(() -> ShadowDialog.getLatestDialog() != rating);

        Dialog store = ShadowDialog.getLatestDialog();
        assertEquals("Rate now", ((AlertDialog) store).getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        // The positive click records the first question's first answer, "Yes", on the survey the
        // fragment holds.
        assertEquals("Yes", ((StoreRatingFragment) page).survey.questions.get(0).answer);
    }

    /** A dismissible app-rating survey asks in the custom prompts (AppRatingFragment): its rating, then the store; a prompt
     * closed without an answer dismisses the survey. */
    @Test
    public void aDismissibleAppRatingSurveyAsksInTheCustomPrompts() throws Exception {
        Survey survey = new Survey();
        survey.type = 2;
        // With dismissible set, the host uses AppRatingFragment, whose prompts are custom layouts
        // read by view id rather than AlertDialog buttons.
        survey.dismissible = true;
        survey.questions.add(question("Enjoying the app?", "Yes", "Not really"));
        survey.questions.add(question("Rate us in the store?", "Rate now", "Later"));

        AppRatingFragment page = (AppRatingFragment) shown(survey);
        Dialog rating = ShadowDialog.getLatestDialog();
        assertEquals("Enjoying the app?", text(rating, R.id.instabug_custom_rating_title));
        assertEquals("Not really", text(rating, R.id.instabug_custom_rating_negative));
        rating.findViewById(R.id.instabug_custom_rating_positive).performClick();
        SignedIn.until(() -> ShadowDialog.getLatestDialog() != rating);

        Dialog store = ShadowDialog.getLatestDialog();
        assertEquals("Rate now", text(store, R.id.instabug_custom_rating_positive));
        assertEquals("Yes", page.survey.questions.get(0).answer);
        // Cancelling closes the store prompt without an answer; the test then waits for the
        // survey's cancelled state and checks that the host activity is finishing.
        store.cancel();
        SignedIn.until(() -> page.survey.state.cancelled);
        assertTrue(page.survey.state.cancelled);
        assertTrue(page.getActivity().isFinishing());
    }

    private static String text(Dialog dialog, int id) {
        // findViewById returns null when the dialog has no view with this id, and the call then
        // fails with a NullPointerException.
        return ((android.widget.TextView) dialog.findViewById(id)).getText().toString();
    }

    /**
     * Keeps the answers in the given order; with no varargs, as in the first test, the question
     * has no answers.
     */
    private static SurveyQuestion question(String title, String... answers) {
        SurveyQuestion question = new SurveyQuestion();
        question.title = title;
        question.answers.addAll(java.util.Arrays.asList(answers));
        return question;
    }

    /** The page the survey host shows once the app, started, has the survey shown. */
    private static Fragment shown(Survey survey) throws Exception {
        // The local server runs only while the host is being built and is stopped in finally, even
        // if the wait below times out; the returned fragment outlives it.
        LearningServer server = LearningServer.startLocal();
        try {
            // The app's main screen is set up before the survey is shown, so the survey is shown
            // over a started app.
            Robolectric.buildActivity(MainActivity.class).setup();
            f_2.h().g(survey);
            // Robolectric records started activities without launching them, so the host is built
            // by hand from the recorded intent.
            Intent shown = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            SurveyActivity host = Robolectric.buildActivity(SurveyActivity.class, shown).setup().get();
            // The container may fill after setup has finished, so the helper polls until any
            // fragment is present.
            SignedIn.until(() -> host.r().findFragmentById(R.id.instabug_fragment_container) != null);
            return host.r().findFragmentById(R.id.instabug_fragment_container);
        } finally {
            server.stop();
        }
    }
}
