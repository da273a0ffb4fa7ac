package tests.tests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.fragment.app.FragmentManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.Map;

import app.question.freetext.FreeTextQuestionFragment;
import app.questions.UnsupportedQuestionFragment;
import app.test.TestFragment;
import tests.SignedIn;
import test.unit.UnitTestBeginEndFragment;

/** From the start (a link to the course's test, whose first question is of a type the app doesn't show, Random): the
 * started test shows that question as the placeholder that says so, and Next leaves it. The quiz here needs no
 * initiation at its start: an initiated test whose unit, loaded again, still holds a Random question is refused
 * (ActionDispatcher 23, the portal draws them; the stand-in portal draws none). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UnsupportedQuestionTest {
    @Rule public final SignedIn session = SignedIn.eachTest();

    @Test
    public void aQuestionOfATypeTheAppDoesNotShowIsAPlaceholderThatNextLeaves() throws Exception {
        for (Map<String, Object> unit : session.serverData("units")) {
            if (((Number) unit.get("id")).intValue() != 1007) continue;
            ((List<Map<String, Object>>) unit.get("questions_plaintext")).get(0).put("type", "Random");
            unit.remove("requires_initialization");
        }
        FragmentManager fm = TakeTestTest.openTestUnit().getSupportFragmentManager();
        SignedIn.until(() -> TakeTestTest.find(fm, UnitTestBeginEndFragment.class) != null && TakeTestTest.find(fm, UnitTestBeginEndFragment.class).getView() != null
                && TakeTestTest.find(fm, UnitTestBeginEndFragment.class).getActiveUnitController() != null
                && TakeTestTest.find(fm, UnitTestBeginEndFragment.class).getActiveUnitController().getActionButton().isEnabled());
        TakeTestTest.find(fm, UnitTestBeginEndFragment.class).getActiveUnitController().getActionButton().performClick();
        SignedIn.until(() -> TakeTestTest.find(fm, UnsupportedQuestionFragment.class) != null && TakeTestTest.find(fm, UnsupportedQuestionFragment.class).isResumed());
        List<String> shown = SignedIn.texts(TakeTestTest.find(fm, UnsupportedQuestionFragment.class));
        assertTrue(shown.toString(), shown.contains("This question cannot be shown"));
        // It can't be answered, and Next leaves it for the next question.
        TestFragment test = TakeTestTest.find(fm, TestFragment.class);
        test.getBinding().buttonNext.performClick();
        SignedIn.until(() -> test.getBinding().viewPager.getCurrentItem() == 1 && TakeTestTest.find(fm, FreeTextQuestionFragment.class) != null
                && TakeTestTest.find(fm, FreeTextQuestionFragment.class).isResumed());
        assertEquals(1, test.getBinding().viewPager.getCurrentItem());
    }
}
