package tests.tabs;

import static tests.login.LoginPopupTest.find;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;

import androidx.fragment.app.FragmentManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.engineeringacademy.android.R;
import com.ixnolor.android.core.application.ui.MainActivity;

import app.courselist.CourseListFragment;
import app.discussions.DiscussionListFragment;
import app.maintabs.MainTabsFragment;
import app.messages2.MessageListFragment;
import tests.SignedIn;

/** A main tab the user has no right to (discussion_view off in the profile's permissions) shows the course
 * list instead; a tab the user may see (message_view) opens its screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TabRightsTest {
    @Rule public final SignedIn session = SignedIn.eachTest("otto", "otto-2024");

    @Test
    public void aTabWithoutTheRightFallsBackToTheCourseList() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentManager screens = activity.getSupportFragmentManager();
        SignedIn.until(() -> activity.findViewById(R.id.nav_messages_frame_layout) != null);
        // The rights come with the profile the tabs load as they show.
        SignedIn.until(() -> find(screens, MainTabsFragment.class).getViewModel().permissions.canUseMessages);
        activity.findViewById(R.id.nav_messages_frame_layout).performClick();
        SignedIn.until(() -> find(screens, MessageListFragment.class) != null);
        assertNotNull(find(screens, MessageListFragment.class));

        activity.findViewById(R.id.nav_discussions_frame_layout).performClick();
        // The message list stays in its hidden tab: the shown tab is the course list.
        SignedIn.until(() -> find(screens, MainTabsFragment.class).getChildFragmentManager().getFragments().stream()
                .anyMatch(tab -> !tab.isHidden() && find(tab.getChildFragmentManager(), CourseListFragment.class) != null));
        assertNull(find(screens, DiscussionListFragment.class));
        assertNotNull(find(screens, CourseListFragment.class));
    }
}
