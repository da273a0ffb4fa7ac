package tests.courselist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.engineeringacademy.android.R;
import com.ixnolor.android.core.application.ui.MainActivity;

import app.courselist.CourseListFragment;
import app.courses.CategoryItem;
import app.courses.CourseItem;

import tests.SignedIn;

/** From the start: the course list's sort menu orders the courses by category (Essentials' course before Onboarding's)
 * under their category headers (one a category, named as the server names it; the portal here has a second Onboarding
 * course on another level) and the headers' decoration, added by the switch, and keeps the choice; the toolbar's layout button turns the list into a grid and keeps that. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CourseListSortTest {
    @Rule public SignedIn session = SignedIn.eachTest();

    /** An earlier test's courses stay in the store, and the list shows them before the refresh: each starts from none. */
    @Before
    public void clearStore() throws InterruptedException {
        SignedIn.clearStore();
    }

    @Test
    public void sortByCategoryAndGridLayoutFromTheToolbar() throws Exception {
        secondOnboardingCourse(session);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        SignedIn.until(() -> list(activity.getSupportFragmentManager()) != null && SignedIn.texts(list(activity.getSupportFragmentManager())).contains("Selling skills"));
        CourseListFragment list = list(activity.getSupportFragmentManager());
        List<String> before = SignedIn.texts(list);
        assertTrue(before.toString(), before.indexOf("Product basics") < before.indexOf("Selling skills"));
        list.getBinding().toolbar.getLeftButton().performClick();
        list.getBinding().menuSortCourses.secondaryButton.performClick();
        SignedIn.until(() -> SignedIn.texts(list).indexOf("Selling skills") < SignedIn.texts(list).indexOf("Product basics"));
        List<String> sorted = SignedIn.texts(list);
        assertTrue(sorted.toString(), sorted.indexOf("Selling skills") < sorted.indexOf("Product basics"));
        assertEquals("[Essentials] Selling skills [Onboarding] Product basics Store tour", rows(list));
        SignedIn.until(() -> list.getBinding().recyclerView.getItemDecorationCount() == 1);
        assertEquals(list.sectionDecorationLazy.getValue(), list.getBinding().recyclerView.getItemDecorationAt(0));
        assertTrue(SignedIn.texts(list).contains(list.getString(R.string.sorted_by_category)));
        assertEquals("CATEGORY", settings().getString("settings.course_sort_type", null));
        list.getBinding().toolbar.getRightButton().performClick();
        assertEquals(activity.getResources().getInteger(R.integer.courses_grid_columns), ((GridLayoutManager) list.getBinding().recyclerView.getLayoutManager()).getSpanCount());
        assertEquals("GRID", settings().getString("settings.course_layout_type", null));
    }

    /** Sorted by last accessed, the course the learner last made progress in (the portal's last_progress_on) comes first. */
    @Test
    public void sortByLastAccessedPutsTheLatestFirst() throws Exception {
        session.serverData("courses").get(0).put("last_progress_on", 1700000000);
        session.serverData("courses").get(1).put("last_progress_on", 1710000000);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        SignedIn.until(() -> list(activity.getSupportFragmentManager()) != null && SignedIn.texts(list(activity.getSupportFragmentManager())).contains("Selling skills"));
        CourseListFragment list = list(activity.getSupportFragmentManager());
        list.getBinding().toolbar.getLeftButton().performClick();
        list.getBinding().menuSortCourses.secondView.performClick();
        SignedIn.until(() -> SignedIn.texts(list).contains(list.getString(R.string.sorted_by_last_accessed)) && rows(list).startsWith("Selling skills"));
        assertEquals("Selling skills Product basics", rows(list));
    }

    /** The portal's second Onboarding course, Store tour, on another level than Product basics. */
    static void secondOnboardingCourse(SignedIn session) throws ReflectiveOperationException {
        List<Map<String, Object>> courses = session.serverData("courses");
        Map<String, Object> second = new LinkedHashMap<>(courses.get(0));
        second.put("id", 103);
        second.put("name", "Store tour");
        second.put("level", 2);
        second.put("units", new ArrayList<>());
        courses.add(second);
    }

    /** The list's rows: a category header's name in brackets, a course's title. */
    static String rows(CourseListFragment list) {
        StringBuilder rows = new StringBuilder();
        for (Object item : list.courseAdapter.items) {
            rows.append(rows.length() == 0 ? "" : " ").append(item instanceof CategoryItem
                    ? "[" + ((CategoryItem) item).category.categoryName + "]" : ((CourseItem) item).course.title);
        }
        return rows.toString();
    }

    static android.content.SharedPreferences settings() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    static CourseListFragment list(FragmentManager fm) {
        for (Fragment f : fm.getFragments()) {
            CourseListFragment found = f instanceof CourseListFragment ? (CourseListFragment) f : list(f.getChildFragmentManager());
            if (found != null) return found;
        }
        return null;
    }
}
