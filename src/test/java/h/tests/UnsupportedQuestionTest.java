package h.tests;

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

import app.questions.UnsupportedQuestionFragment;
import f.SignedIn;
import test.unit.UnitTestBeginEndFragment;

/** From the start (a link to the course's test, whose first question is of a type the app doesn't show, Random): the
 * started test shows that question as the placeholder that says so. The quiz here needs no initiation at its start: an
 * initiated test whose unit, loaded again, still holds a Random question is refused (ActionDispatcher 23, the portal
 * draws them; the stand-in portal draws none). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UnsupportedQuestionTest {
    @Rule public final SignedIn session = SignedIn.eachTest();

    @Test
    public void aQuestionOfATypeTheAppDoesNotShowIsAPlaceholder() throws Exception {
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
    }
}
