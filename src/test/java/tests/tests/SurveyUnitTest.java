/*
 * Opens unit 2001 of course 102 from a deep link built by `TakeTestTest.openUnit`. It starts the
 * survey from its begin screen and checks the Likert page's statements and scale labels.
 */
package tests.tests;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.fragment.app.FragmentManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.ixnolor.android.core.application.ui.MainActivity;

import app.question.likert.LikertScaleQuestionFragment;
import tests.SignedIn;
import test.unit.UnitTestBeginEndFragment;

/** From the start (a link to the second course's survey unit): the begin screen's start opens the survey on its Likert
 * scale question, which shows its statement and its scale's options. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SurveyUnitTest {
    @Rule public final SignedIn session = SignedIn.eachTest();

    @Test
    public void aSurveysLikertQuestionShowsItsScale() throws Exception {
        MainActivity activity = TakeTestTest.openUnit(102, 2001);
        FragmentManager fm = activity.getSupportFragmentManager();
        // The wait requires the action button to have a click listener, because `performClick` on
        // a view without one does nothing. Until the controller is set, there is no button to
        // read.
        SignedIn.until(() -> TakeTestTest.find(fm, UnitTestBeginEndFragment.class) != null && TakeTestTest.find(fm, UnitTestBeginEndFragment.class).getView() != null
                && TakeTestTest.find(fm, UnitTestBeginEndFragment.class).getActiveUnitController() != null
                && TakeTestTest.find(fm, UnitTestBeginEndFragment.class).getActiveUnitController().getActionButton().hasOnClickListeners());
        // The survey is started through the same action button used by the tests.
        TakeTestTest.find(fm, UnitTestBeginEndFragment.class).getActiveUnitController().getActionButton().performClick();

        // "Agree" is one of the scale's labels, so waiting for it means the options are bound.
        SignedIn.until(() -> TakeTestTest.find(fm, LikertScaleQuestionFragment.class) != null && TakeTestTest.find(fm, LikertScaleQuestionFragment.class).getView() != null
                && SignedIn.texts(TakeTestTest.find(fm, LikertScaleQuestionFragment.class)).contains("Agree"));
        LikertScaleQuestionFragment likert = TakeTestTest.find(fm, LikertScaleQuestionFragment.class);
        // If the page is missing, the failure message lists the activity's screens.
        assertTrue(String.valueOf(SignedIn.screens(activity)), likert != null);
        // The check covers the two statements and the three scale labels, in any order.
        assertTrue(SignedIn.texts(likert).toString(), SignedIn.texts(likert).containsAll(java.util.Arrays.asList("The course was useful.", "The content was clear.", "Disagree", "Neutral", "Agree")));
    }
}
