/*
 * Tests the begin screen of the password-protected exam (unit 2008 of course 102). It also holds
 * the two helpers `QuestionPagesTest` uses to get past that screen: `openTheExam` and then
 * `startWith`. The single test types a wrong password and then the right one on the same begin
 * fragment. The start request is counted once per attempt, so two in all.
 */
package tests.tests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.question2.MultipleChoiceQuestionFragment;
import tests.SignedIn;
import test.unit.UnitTestBeginEndFragment;

/** From the start (a link to the second course's password-protected test): the begin screen asks for the password; a
 * wrong one is refused by the portal and the start button says so; the right one starts the test on its question. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TestPasswordTest {
    @Rule public final SignedIn session = SignedIn.eachTest();

    /** The exam opened from a link, on its begin screen with its password field. */
    static FragmentManager openTheExam() throws InterruptedException {
        // The wait requires both the password group and the controller, because `startWith` types
        // into the password field and reads the controller's action button.
        FragmentManager fm = TakeTestTest.openUnit(102, 2008).getSupportFragmentManager();
        SignedIn.until(() -> TakeTestTest.find(fm, UnitTestBeginEndFragment.class) != null && TakeTestTest.find(fm, UnitTestBeginEndFragment.class).getView() != null
                && TakeTestTest.find(fm, UnitTestBeginEndFragment.class).getBinding().groupPassword.getVisibility() == View.VISIBLE
                && TakeTestTest.find(fm, UnitTestBeginEndFragment.class).getActiveUnitController() != null);
        return fm;
    }

    /** The password typed and the start pressed. */
    static void startWith(UnitTestBeginEndFragment begin, String password) throws InterruptedException {
        // Call this only after `openTheExam` has returned; before that the controller can be null.
        // The button is read first so the wait below can watch the same view.
        View start = begin.getActiveUnitController().getActionButton();
        begin.getBinding().editPassword.setText(password);
        // This waits up to ten seconds for the start button to become enabled after the password
        // is typed, before tapping it.
        SignedIn.until(() -> start.isEnabled(), java.time.Duration.ofSeconds(10));
        start.performClick();
    }

    @Test
    public void aWrongPasswordIsRefusedAndTheRightOneStartsTheTest() throws Exception {
        FragmentManager fm = openTheExam();
        UnitTestBeginEndFragment begin = TakeTestTest.find(fm, UnitTestBeginEndFragment.class);
        View start = begin.getActiveUnitController().getActionButton();
        startWith(begin, "guess");
        // After the refusal, the start button's own texts carry "Wrong password".
        SignedIn.until(() -> SignedIn.texts(start).contains("Wrong password"));
        // The failure message joins every request the server received with " || " and flattens
        // newlines, so the refused request can be seen on one line.
        assertTrue(SignedIn.texts(start) + " " + String.join(" || ", session.server.received).replace("\n", " "), SignedIn.texts(start).contains("Wrong password"));
        assertEquals(View.VISIBLE, begin.getBinding().imagePasswordStatus.getVisibility());
        // No choice page appears after the refusal.
        assertTrue(TakeTestTest.find(fm, MultipleChoiceQuestionFragment.class) == null);

        // The same begin fragment is reused; `setText` replaces "guess" with the right password.
        startWith(begin, "open-sesame");
        SignedIn.until(() -> TakeTestTest.find(fm, MultipleChoiceQuestionFragment.class) != null && TakeTestTest.find(fm, MultipleChoiceQuestionFragment.class).getView() != null
                && SignedIn.texts(TakeTestTest.find(fm, MultipleChoiceQuestionFragment.class)).contains("Who signs the certificate?"));
        assertTrue(SignedIn.texts(TakeTestTest.find(fm, MultipleChoiceQuestionFragment.class)).toString(),
                SignedIn.texts(TakeTestTest.find(fm, MultipleChoiceQuestionFragment.class)).contains("Who signs the certificate?"));
        // Exactly two start requests were sent, the refused one and the accepted one.
        assertEquals(session.server.received.toString(), 2, session.server.received.stream().filter(r -> r.startsWith("PATCH initiatetestunits")).count());
    }
}
