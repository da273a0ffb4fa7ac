/*
 * For each list, the test opens the main screen and waits until its tabs allow discussions. It
 * then clicks the list's tab and waits for a known title. It checks the default order, picks a
 * sort from the menu behind the toolbar's left button, and waits for the order of two titles to
 * flip. Last, it checks the sort stored in AppSettingsProvider. Order is judged by where two
 * titles sit in the fragment's texts, not by the whole list.
 */
package tests.settings;

import static tests.login.LoginPopupTest.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.engineeringacademy.android.R;
import com.ixnolor.android.core.application.app.settings.CourseListSort;
import com.ixnolor.android.core.application.app.settings.DiscussionListSort;
import com.ixnolor.android.core.application.ui.MainActivity;

import app.courselist.CourseListFragment;
import app.discussions.DiscussionListFragment;
import app.navigation.AppSettingsProvider;
import tests.SignedIn;

/** The sort settings from the start: the sort chosen in a list's menu (its toolbar's sort button) is stored
 * (AppSettingsStore) and orders the list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SortSettingsTest {
    @Rule public final SignedIn session = SignedIn.eachTest();

    private MainActivity activity;

    @Test
    public void theChosenCourseSortIsStoredAndOrdersTheList() throws Exception {
        CourseListFragment list = open(R.id.nav_courses_frame_layout, CourseListFragment.class, "Selling skills");
        // By name Product basics comes before Selling skills, which shows the default sort.
        assertTrue(before(list, "Product basics", "Selling skills")); // by name
        // The course toolbar's left button opens the sort menu. Its secondary button is the
        // category sort, as the stored CATEGORY confirms.
        choose(list.getBinding().toolbar.getLeftButton(), list.getBinding().menuSortCourses.secondaryButton);
        // By category: Essentials before Onboarding.
        SignedIn.until(() -> before(list, "Selling skills", "Product basics"));
        assertTrue(SignedIn.texts(list).toString(), before(list, "Selling skills", "Product basics"));
        assertEquals(CourseListSort.CATEGORY, SignedIn.get(AppSettingsProvider.class).getCourseSortType());
    }

    @Test
    public void theChosenDiscussionSortIsStoredAndOrdersTheList() throws Exception {
        DiscussionListFragment list = open(R.id.nav_discussions_frame_layout, DiscussionListFragment.class, "Welcome to the academy");
        // Newest first puts this pair the other way round from the most-replies order chosen
        // below.
        assertTrue(before(list, "Tips for the product quiz", "Welcome to the academy")); // the newest first
        // In the discussion menu the primary button is the sort stored as MostActiveEver.
        choose(list.getBinding().toolbarTop.getLeftButton(), list.getBinding().menuSortDiscussions.primaryButton);
        // Most active ever: the most replies first.
        SignedIn.until(() -> before(list, "Welcome to the academy", "Tips for the product quiz"));
        assertTrue(SignedIn.texts(list).toString(), before(list, "Welcome to the academy", "Tips for the product quiz"));
        assertEquals(DiscussionListSort.MostActiveEver, SignedIn.get(AppSettingsProvider.class).getDiscussionListSort());
    }

    /** The tab's list, from the start, once it shows the text. */
    private <T extends Fragment> T open(int tab, Class<T> type, String text) throws InterruptedException {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentManager screens = activity.getSupportFragmentManager();
        // Both tabs wait on canUseDiscussions before any click, so the tab bar is in its permitted
        // state. find runs twice because the tabs fragment may still be absent.
        SignedIn.until(() -> find(screens, app.maintabs.MainTabsFragment.class) != null
                && find(screens, app.maintabs.MainTabsFragment.class).getViewModel().permissions.canUseDiscussions);
        activity.findViewById(tab).performClick();
        // The fragment, its view and the given text must all be there, so the list has shown its
        // data, not just its layout.
        SignedIn.until(() -> find(screens, type) != null && find(screens, type).getView() != null && SignedIn.texts(find(screens, type)).contains(text));
        return find(screens, type);
    }

    /** The shown sort button opens the menu, where the sort is chosen. */
    private static void choose(View sortButton, View sort) throws InterruptedException {
        assertTrue(sortButton.isShown());
        sortButton.performClick();
        // The menu's option is waited for, since it need not be shown right after the button's
        // click.
        SignedIn.untilTimed(sort::isShown);
        assertTrue(sort.isShown());
        sort.performClick();
    }

    private static boolean before(Fragment list, String first, String second) {
        List<String> texts = SignedIn.texts(list);
        // indexOf gives -1 for a missing title. Without contains, a missing first at -1 would pass
        // as before any second. If the second is missing, the first at index 2 gives 2 < -1, which
        // is false.
        return texts.contains(first) && texts.indexOf(first) < texts.indexOf(second);
    }
}
