/*
 * Takes the test unit from its start through a skipped Next, a wrong answer and the submission,
 * then checks the score. The Next click with no answer must leave the pager on its first page.
 * After the answers are given, the begin screen comes back with the score, and the score is
 * checked against the submitted request.
 */
package tests.tests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.question2.MultipleChoiceQuestionFragment;
import app.test.TestFragment;
import tests.SignedIn;
import test.unit.UnitTestBeginEndFragment;

/** From the start (a link to the course's test): Next stays on a question with no answer given, moves on past a wrong
 * answer, and the submitted test is scored by its right answers (one of two). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WrongAnswerTest {
    @Rule public final SignedIn session = SignedIn.eachTest();

    @Test
    public void aWrongAnswerIsLeftBehindAndCountsAgainstTheScore() throws Exception {
        // Opens the test unit and presses its start; startTheTest hands back the test screen that
        // holds the question pager.
        FragmentManager fm = TakeTestTest.openTestUnit().getSupportFragmentManager();
        TestFragment test = TakeTestTest.startTheTest(fm);
        // The question's "Basic" option must be showing before the tap, or Next could be judged
        // before the question exists.
        SignedIn.until(() -> TestReportTest.find(TakeTestTest.find(fm, MultipleChoiceQuestionFragment.class).requireView(), TextView.class, "Basic") != null);
        test.getBinding().buttonNext.performClick();
        // Running the main looper's pending work lets any page change from the Next tap take
        // effect before the pager is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("no answer given: Next stays", 0, test.getBinding().viewPager.getCurrentItem());

        // Answers the two questions with the options Basic and Pro; the expected score below shows
        // that only one of them is right.
        TestReportTest.answer(fm, "Basic", "Pro");

        // The begin screen showing a score means the test was submitted and its result displayed.
        SignedIn.until(() -> TakeTestTest.find(fm, UnitTestBeginEndFragment.class) != null && TakeTestTest.find(fm, UnitTestBeginEndFragment.class).getView() != null
                && TakeTestTest.find(fm, UnitTestBeginEndFragment.class).getBinding().textScore.isShown());
        assertTrue(session.server.received.toString(), session.server.received.stream().anyMatch(r -> r.startsWith("POST submitunits") && r.contains("\"id\":1007")));
        // One right answer out of two gives 50%.
        assertEquals("50%", TakeTestTest.find(fm, UnitTestBeginEndFragment.class).getBinding().textScore.getText().toString());
    }
}
