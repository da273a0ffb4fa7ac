package h.tests;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.fragment.app.FragmentManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.ixnolor.android.core.application.ui.MainActivity;

import app.question2.MultipleChoiceQuestionFragment;
import f.SignedIn;
import test.unit.UnitTestBeginEndFragment;

/** From the start (a link to the course's test unit): the begin screen's start opens the test on its first question, a
 * choice (to be taken on: answering page by page, submitting, the test's report). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TestReportTest {
    @Rule public final SignedIn session = SignedIn.eachTest();

    @Test
    public void startOpensTheTestOnItsFirstQuestion() throws Exception {
        MainActivity activity = TakeTestTest.openTestUnit();
        FragmentManager fm = activity.getSupportFragmentManager();
        SignedIn.until(() -> TakeTestTest.find(fm, UnitTestBeginEndFragment.class) != null && TakeTestTest.find(fm, UnitTestBeginEndFragment.class).getView() != null
                && TakeTestTest.find(fm, UnitTestBeginEndFragment.class).getBinding().textInfo.getText().toString().startsWith("2 "));
        TakeTestTest.find(fm, UnitTestBeginEndFragment.class).getActiveUnitController().getActionButton().performClick();

        SignedIn.until(() -> TakeTestTest.find(fm, MultipleChoiceQuestionFragment.class) != null && TakeTestTest.find(fm, MultipleChoiceQuestionFragment.class).getView() != null
                && SignedIn.texts(TakeTestTest.find(fm, MultipleChoiceQuestionFragment.class)).contains("Which plan includes support?"));
        // So far the test opens on its first page, the choice question with its two options; the options' texts come out
        // blank (their answers' text is not mapped yet), so answering, submitting and the report are not reached yet.
        MultipleChoiceQuestionFragment first = TakeTestTest.find(fm, MultipleChoiceQuestionFragment.class);
        assertTrue(SignedIn.screens(activity).toString(), SignedIn.screens(activity).contains("TEST"));
        assertTrue(SignedIn.texts(first).toString(), SignedIn.texts(first).contains("Which plan includes support?"));
    }
}
