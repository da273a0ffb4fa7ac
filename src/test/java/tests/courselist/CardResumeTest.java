package tests.courselist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.engineeringacademy.android.R;
import com.ixnolor.android.core.application.ui.MainActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.Map;

import app.coursedetails.CourseDetailsFragment;
import app.dialog.MessageDialog;
import app.unit.ui.UnitFragment;
import tests.SignedIn;
import tests.tests.TakeTestTest;

/** From the start: a course card's Resume opens the unit player on the course's unit (CourseListFunctions 1: the unit's
 * access, granted, opens the course-unit screen by ActionDispatcher 3). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CardResumeTest {
    @Rule public SignedIn session = SignedIn.eachTest();

    /** An earlier test's course stays in the store, and the list shows it before the refresh: each starts from none. */
    @Before
    public void clearStore() throws InterruptedException {
        SignedIn.clearStore();
    }

    @Test
    public void aCardsResumeOpensThePlayer() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        SignedIn.until(() -> SignedIn.texts(activity.getWindow().getDecorView()).contains("Product basics"));
        tests.coursedetails.DownloadAllTest.first(activity.getWindow().getDecorView(), R.id.recycler_view_courses).findViewById(R.id.button_resume).performClick();
        SignedIn.until(() -> player(activity.getSupportFragmentManager()) != null);
        assertEquals("the course's first unit, Welcome", 1001, player(activity.getSupportFragmentManager()).getViewModel().state.unitId);
    }

    /** A course without units has none to resume: its card's Resume opens the course's details (SuspendEffect 16). */
    @Test
    public void aCardWithoutAUnitOpensItsCourse() throws Exception {
        CourseListSortTest.secondOnboardingCourse(session);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        SignedIn.until(() -> SignedIn.texts(activity.getWindow().getDecorView()).contains("Store tour"), java.time.Duration.ofSeconds(10));
        RecyclerView courses = activity.findViewById(R.id.recycler_view_courses);
        courses.scrollToPosition(courses.getAdapter().getItemCount() - 1);
        SignedIn.until(() -> courses.findViewHolderForAdapterPosition(courses.getAdapter().getItemCount() - 1) != null);
        RecyclerView.ViewHolder storeTour = courses.findViewHolderForAdapterPosition(courses.getAdapter().getItemCount() - 1);
        assertTrue(SignedIn.texts(storeTour.itemView).toString(), SignedIn.texts(storeTour.itemView).contains("Store tour"));
        storeTour.itemView.findViewById(R.id.button_resume).performClick();
        SignedIn.until(() -> details(activity.getSupportFragmentManager()) != null && details(activity.getSupportFragmentManager()).getStateProvider().state.courseId == 103);
        assertEquals(103, details(activity.getSupportFragmentManager()).getStateProvider().state.courseId);
        assertNull(player(activity.getSupportFragmentManager()));
    }

    /** A course whose access ended yesterday: its card's Resume tells so (the access check's course dates, MultiFunction
     * 13; CourseListActions 2 shows the state's message) and opens nothing. */
    @Test
    public void aCardWhoseAccessEndedSaysSo() throws Exception {
        ((Map<String, Object>) session.serverData("courses").get(0).get("availability")).put("to_timestamp", System.currentTimeMillis() / 1000 - 86400);
        refused("Your access to this course has expired.");
    }

    /** A course open from yesterday to tomorrow: inside its window the card's Resume opens the player. */
    @Test
    public void aCardInsideItsWindowOpensThePlayer() throws Exception {
        Map<String, Object> window = (Map<String, Object>) session.serverData("courses").get(0).get("availability");
        window.put("from_timestamp", System.currentTimeMillis() / 1000 - 86400);
        window.put("to_timestamp", System.currentTimeMillis() / 1000 + 86400);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        SignedIn.until(() -> SignedIn.texts(activity.getWindow().getDecorView()).contains("Product basics"));
        tests.coursedetails.DownloadAllTest.first(activity.getWindow().getDecorView(), R.id.recycler_view_courses).findViewById(R.id.button_resume).performClick();
        SignedIn.until(() -> player(activity.getSupportFragmentManager()) != null);
        assertEquals(1001, player(activity.getSupportFragmentManager()).getViewModel().state.unitId);
    }

    /** A course whose units are taken in order, last at its second unit with the first not done: the card's Resume is
     * refused with the sequential rule's message (UnitAccessResolver 1) and opens nothing. */
    @Test
    public void aSequentialCoursesCardRefusesAUnitAfterAnUnfinishedOne() throws Exception {
        Map<String, Object> course = session.serverData("courses").get(0);
        ((Map<String, Object>) course.get("rules")).put("sequential", true);
        course.put("last_unit_viewed", 1002);
        refused("Complete the previous units first.");
    }

    /** A course behind a learning path (another course, Selling skills, not completed): the card's Resume is refused with
     * the prerequisites' message (UnitAccessResolver 0, MultiFunction 14) and opens nothing. */
    @Test
    public void aCardBehindAnUnfinishedLearningPathIsRefused() throws Exception {
        ((Map<String, Object>) session.serverData("courses").get(0).get("rules")).put("prerequisites",
                List.of(Map.of("course_id", 102, "course_name", "Selling skills", "rule_set", 1)));
        refused("Complete one of these learning paths first:");
    }

    /** From the start, the first card's Resume: the message shown is the one given, once (the courses' refresh answers
     * twice), and no player is opened. */
    private static void refused(String message) throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        SignedIn.until(() -> SignedIn.texts(activity.getWindow().getDecorView()).contains("Product basics"));
        tests.coursedetails.DownloadAllTest.first(activity.getWindow().getDecorView(), R.id.recycler_view_courses).findViewById(R.id.button_resume).performClick();
        FragmentManager fm = activity.getSupportFragmentManager();
        SignedIn.untilTimed(() -> TakeTestTest.find(fm, MessageDialog.class) != null && TakeTestTest.find(fm, MessageDialog.class).getView() != null);
        List<String> told = SignedIn.texts(TakeTestTest.find(fm, MessageDialog.class));
        for (int i = 0; i < 40; i++) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        assertEquals("one tap, one dialog", 1, dialogs(fm));
        assertTrue(told.toString(), told.contains(message));
        assertNull(player(fm));
    }

    private static int dialogs(FragmentManager fm) {
        int n = 0;
        for (Fragment f : fm.getFragments()) n += (f instanceof MessageDialog ? 1 : 0) + dialogs(f.getChildFragmentManager());
        return n;
    }

    private static CourseDetailsFragment details(FragmentManager fm) {
        for (Fragment f : fm.getFragments()) {
            CourseDetailsFragment found = f instanceof CourseDetailsFragment ? (CourseDetailsFragment) f : details(f.getChildFragmentManager());
            if (found != null) return found;
        }
        return null;
    }

    private static UnitFragment player(FragmentManager fm) {
        for (Fragment f : fm.getFragments()) {
            UnitFragment found = f instanceof UnitFragment ? (UnitFragment) f : player(f.getChildFragmentManager());
            if (found != null) return found;
        }
        return null;
    }
}
