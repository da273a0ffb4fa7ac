package tests.tests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.ixnolor.android.core.application.ui.MainActivity;

import app.question.freetext.FreeTextQuestionFragment;
import app.question2.MultipleChoiceQuestionFragment;
import app.test.TestFragment;
import app.testreport.TestReportFragment;
import tests.SignedIn;
import test.unit.UnitTestBeginEndFragment;

/** From the start (a link to the course's test unit): the begin screen's start opens the test, its two questions are
 * answered page by page (a choice, a free text), the last page's next submits the answers to the portal, the end screen
 * shows the score and its answers button opens the test's report, a page listing each question. A test that is not
 * offered again shows when it was completed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TestReportTest {
    @Rule public final SignedIn session = SignedIn.eachTest();

    /** A test's completion stays in the store (the stand-in Realm is process-wide): each test starts from an empty one. */
    @Before
    public void clearStore() throws InterruptedException {
        SignedIn.clearStore();
    }

    /** The first view of the tree that is (or holds, as a text view with the text) what is asked for. */
    public static View find(View view, Class<?> type, String text) {
        if (type.isInstance(view) && (text == null || text.contentEquals(((TextView) view).getText()))) return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) return found;
            }
        return null;
    }

    /** The started test's two pages answered, each followed by Next (the last one's submits the test): the choice's
     * option tapped, the text typed. */
    static void answer(FragmentManager fm, String choice, String text) throws InterruptedException {
        SignedIn.until(() -> TakeTestTest.find(fm, MultipleChoiceQuestionFragment.class) != null && TakeTestTest.find(fm, MultipleChoiceQuestionFragment.class).getView() != null
                && find(TakeTestTest.find(fm, MultipleChoiceQuestionFragment.class).requireView(), TextView.class, choice) != null);
        ((View) find(TakeTestTest.find(fm, MultipleChoiceQuestionFragment.class).requireView(), TextView.class, choice).getParent()).performClick();
        TestFragment test = TakeTestTest.find(fm, TestFragment.class);
        test.getBinding().buttonNext.performClick();
        SignedIn.until(() -> test.getBinding().viewPager.getCurrentItem() == 1 && TakeTestTest.find(fm, FreeTextQuestionFragment.class) != null
                && TakeTestTest.find(fm, FreeTextQuestionFragment.class).isResumed());
        assertEquals("Next moves on to the text", 1, test.getBinding().viewPager.getCurrentItem());
        ((EditText) find(TakeTestTest.find(fm, FreeTextQuestionFragment.class).requireView(), EditText.class, null)).setText(text);
        test.getBinding().buttonNext.performClick();
    }

    @Test
    public void aTestNotOfferedAgainShowsWhenItWasCompleted() throws Exception {
        Map<String, Object> quiz = session.serverData("units").stream().filter(u -> ((Number) u.get("id")).intValue() == 1007).findFirst().get();
        ((Map<String, Object>) quiz.get("options")).put("repeatableWhen", "never");
        FragmentManager fm = TakeTestTest.openTestUnit().getSupportFragmentManager();
        TakeTestTest.startTheTest(fm);
        answer(fm, "Pro", "Pro");
        SignedIn.until(() -> TakeTestTest.find(fm, UnitTestBeginEndFragment.class) != null && TakeTestTest.find(fm, UnitTestBeginEndFragment.class).getView() != null
                && TakeTestTest.find(fm, UnitTestBeginEndFragment.class).getBinding().textScore.isShown());
        // The date the portal recorded as the test was submitted.
        Object completed = quiz.get("completion_date");
        assertTrue(String.valueOf(completed), String.valueOf(completed).matches("\\d\\d/\\d\\d/\\d{4}"));
        assertEquals("Completed on " + completed, TakeTestTest.find(fm, UnitTestBeginEndFragment.class).getBinding().textInfo.getText().toString());
    }

    @Test
    public void aTestIsTakenThroughToItsReport() throws Exception {
        MainActivity activity = TakeTestTest.openTestUnit();
        FragmentManager fm = activity.getSupportFragmentManager();
        SignedIn.until(() -> TakeTestTest.find(fm, UnitTestBeginEndFragment.class) != null && TakeTestTest.find(fm, UnitTestBeginEndFragment.class).getView() != null
                && TakeTestTest.find(fm, UnitTestBeginEndFragment.class).getBinding().textInfo.getText().toString().startsWith("2 "));
        TakeTestTest.find(fm, UnitTestBeginEndFragment.class).getActiveUnitController().getActionButton().performClick();

        // The choice's options show their texts; the right one is tapped.
        SignedIn.until(() -> TakeTestTest.find(fm, MultipleChoiceQuestionFragment.class) != null && TakeTestTest.find(fm, MultipleChoiceQuestionFragment.class).getView() != null
                && find(TakeTestTest.find(fm, MultipleChoiceQuestionFragment.class).requireView(), TextView.class, "Pro") != null);
        MultipleChoiceQuestionFragment choice = TakeTestTest.find(fm, MultipleChoiceQuestionFragment.class);
        assertTrue(SignedIn.texts(choice).toString(), SignedIn.texts(choice).containsAll(java.util.Arrays.asList("Which plan includes support?", "Basic", "Pro")));
        answer(fm, "Pro", "Pro");

        SignedIn.until(() -> session.server.received.stream().anyMatch(r -> r.startsWith("POST submitunits")));
        // The start initiated the test (it requires initialization) once, with its password's hash.
        assertEquals(session.server.received.toString(), 1, session.server.received.stream().filter(r -> r.startsWith("PATCH initiatetestunits") && r.contains("\"id\":1007,\"password\"")).count());
        assertTrue(session.server.received.toString(), session.server.received.stream().anyMatch(r -> r.startsWith("POST submitunits") && r.contains("1007")));
        // The end screen (its page made again with the unit the portal sends back) shows the score.
        SignedIn.until(() -> TakeTestTest.find(fm, UnitTestBeginEndFragment.class) != null && TakeTestTest.find(fm, UnitTestBeginEndFragment.class).getView() != null
                && TakeTestTest.find(fm, UnitTestBeginEndFragment.class).getBinding().buttonAnswers.isShown()
                && "100%".equals(TakeTestTest.find(fm, UnitTestBeginEndFragment.class).getBinding().textScore.getText().toString()));
        UnitTestBeginEndFragment end = TakeTestTest.find(fm, UnitTestBeginEndFragment.class);
        assertEquals("100%", end.getBinding().textScore.getText().toString());
        // Of its 3 attempts 2 are left: the end screen offers the retry and tells how many remain.
        assertTrue(end.getBinding().buttonRetry.isShown());
        assertTrue(end.getBinding().textBottom.getText().toString(), end.getBinding().textBottom.getText().toString().contains("2 retries remaining"));

        end.getBinding().buttonAnswers.performClick();
        SignedIn.until(() -> TakeTestTest.find(fm, TestReportFragment.class) != null && TakeTestTest.find(fm, TestReportFragment.class).getView() != null
                && find(TakeTestTest.find(fm, TestReportFragment.class).requireView(), WebView.class, null) != null
                && shadowOf((WebView) find(TakeTestTest.find(fm, TestReportFragment.class).requireView(), WebView.class, null)).getLastLoadedUrl() != null);
        String url = shadowOf((WebView) find(TakeTestTest.find(fm, TestReportFragment.class).requireView(), WebView.class, null)).getLastLoadedUrl();
        String page = new String(Base64.decode(url.substring(url.indexOf(',') + 1), Base64.DEFAULT), "UTF-8");
        // The report's bar shows the score; each question its text and analysis (the choice with the picked option, the typed text).
        assertTrue(page, page.replaceAll("\\s+", " ").contains("<span class=\"score color-success\"> 100% </span>"));
        assertTrue(page, page.contains("<p class=\"question-text\">Which plan includes support?</p>") && page.contains("<p class=\"question-text\">Name one product.</p>"));
        assertTrue(page, page.contains("<span class=\"icon-selected\"></span>Pro</p>") && page.contains("<div class=\"answers-analysis freetext\"><span>Pro</span></div>"));
    }
}
