package tests.tests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.LinearLayout;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.ixnolor.android.core.application.ui.MainActivity;

import java.time.Duration;
import java.util.List;

import app.dialog.MessageDialog;
import app.question2.MultipleChoiceQuestionFragment;
import app.test.TestFragment;
import tests.SignedIn;
import test.unit.UnitTestBeginEndFragment;

/** From the start (a link to the course's test unit, the last of the course): the unit player shows the test's
 * begin screen and stays on it; the page's ready event reaches the player's unit-event handler. Started, the test
 * counts its time limit down and is submitted when it ends; leaving it asks first. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TakeTestTest {
    @Rule public final SignedIn session = SignedIn.eachTest();

    public static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            T inner = find(f.getChildFragmentManager(), type);
            if (inner != null) return inner;
        }
        return null;
    }

    /** The program started from a link to the course's test unit. */
    static MainActivity openTestUnit() {
        return openUnit(101, 1007);
    }

    /** The program started from a link to a course's unit. */
    public static MainActivity openUnit(int course, int unit) {
        return tests.navigation.DeepLinkTest.started(SignedIn.DOMAIN, "/course/" + course + "/unit/" + unit);
    }

    /** The begin screen's start pressed: the test screen, on its first question. */
    static TestFragment startTheTest(FragmentManager fm) throws InterruptedException {
        SignedIn.until(() -> find(fm, UnitTestBeginEndFragment.class) != null && find(fm, UnitTestBeginEndFragment.class).getView() != null
                && find(fm, UnitTestBeginEndFragment.class).getBinding().textInfo.getText().toString().startsWith("2 "));
        find(fm, UnitTestBeginEndFragment.class).getActiveUnitController().getActionButton().performClick();
        SignedIn.until(() -> find(fm, MultipleChoiceQuestionFragment.class) != null && find(fm, MultipleChoiceQuestionFragment.class).isResumed());
        return find(fm, TestFragment.class);
    }

    @Test
    public void theTimeLimitCountsDownAndItsEndSubmitsTheTest() throws Exception {
        FragmentManager fm = openTestUnit().getSupportFragmentManager();
        TestFragment test = startTheTest(fm);
        SignedIn.until(() -> test.getBinding().progressCountDown.isShown(), java.time.Duration.ofSeconds(10));
        // The ten minutes run down, and nothing is sent while time is left; at their end the test is submitted. (The
        // interval's next tick is reckoned on RxJava's own clock, which the looper's doesn't move: each tick comes a
        // little later on the looper's, so it is moved on by far more than the ten minutes.)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        int left = test.getBinding().progressCountDown.getProgress();
        assertTrue(String.valueOf(left), left > 0 && left < 100);
        assertTrue(session.server.received.toString(), session.server.received.stream().noneMatch(r -> r.startsWith("POST submitunits")));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofDays(3));
        SignedIn.until(() -> session.server.received.stream().anyMatch(r -> r.startsWith("POST submitunits")));
        assertTrue(session.server.received.toString(), session.server.received.stream().anyMatch(r -> r.startsWith("POST submitunits") && r.contains("\"id\":1007")));
    }

    @Test
    public void leavingTheTestAsksFirstAndExitLeavesIt() throws Exception {
        FragmentManager fm = openTestUnit().getSupportFragmentManager();
        TestFragment test = startTheTest(fm);
        test.getBinding().toolbar.getLeftButton().performClick();
        SignedIn.untilTimed(() -> find(fm, MessageDialog.class) != null && find(fm, MessageDialog.class).getView() != null);
        MessageDialog dialog = find(fm, MessageDialog.class);
        List<String> asked = SignedIn.texts(dialog);
        assertTrue(asked.toString(), asked.containsAll(List.of("Exit the test?", "Your answers so far will be lost.", "Cancel", "Exit")));
        assertTrue(test.getView() != null);
        LinearLayout buttons = dialog.getBinding().container;
        buttons.getChildAt(buttons.getChildCount() - 1).performClick(); // the last button, Exit
        SignedIn.untilTimed(() -> test.getView() == null);
        assertTrue(test.getView() == null && session.server.received.stream().noneMatch(r -> r.startsWith("POST submitunits")));
    }

    @Test
    public void theBeginScreenStaysShownWithItsTitle() throws Exception {
        MainActivity activity = openTestUnit();
        FragmentManager fm = activity.getSupportFragmentManager();
        SignedIn.until(() -> find(fm, UnitTestBeginEndFragment.class) != null && find(fm, UnitTestBeginEndFragment.class).isResumed());
        UnitTestBeginEndFragment begin = find(fm, UnitTestBeginEndFragment.class);
        SignedIn.until(() -> begin.getBinding().textTitle.isShown());
        SignedIn.until(() -> false, java.time.Duration.ofSeconds(10));
        // The ready event took the player to its next page (past the last: back), suspending and destroying the page.
        assertTrue(SignedIn.screens(activity).toString(), SignedIn.screens(activity).contains("COURSE_UNIT"));
        assertEquals(View.VISIBLE, begin.getBinding().textTitle.getVisibility());
        assertEquals("Product quiz", begin.getBinding().textTitle.getText().toString());
        assertEquals(1007, begin.getViewModel().unit.getId());
    }
}
