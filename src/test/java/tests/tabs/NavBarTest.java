package tests.tabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.engineeringacademy.android.R;
import com.ixnolor.android.core.application.ui.MainActivity;

import app.coursedetails.CourseDetailsFragment;
import app.courselist.CourseListFragment;
import app.maintabs.MainTabsFragment;
import tests.SignedIn;
import tests.messages.MessageSendTest;
import tests.messages.MessageSingleTest;
import tests.search.UnifiedSearchTest;

/** The main tabs' nav bar hides while a screen off a tab's root shows (a course's details, from the course
 * list) and shows again back on the root (the toolbar's back, handed to the screen); the system back on a tab's root closes
 * the app. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NavBarTest {
    @Rule public final SignedIn session = SignedIn.eachTest();

    @Test
    public void theNavBarHidesOffTheRootScreens() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        SignedIn.until(() -> UnifiedSearchTest.find(root, "Product basics") != null);
        View bar = MessageSendTest.find(activity.getSupportFragmentManager(), MainTabsFragment.class).getBinding().navBarLayout.navBarView;
        assertEquals(View.VISIBLE, bar.getVisibility());
        UnifiedSearchTest.find(root, "Product basics").performClick();
        SignedIn.until(() -> MessageSendTest.find(activity.getSupportFragmentManager(), CourseDetailsFragment.class) != null && bar.getVisibility() == View.GONE);
        assertEquals(View.GONE, bar.getVisibility());
        MessageSendTest.find(activity.getSupportFragmentManager(), CourseDetailsFragment.class).getBinding().toolbar.getLeftButton().performClick();
        SignedIn.until(() -> MessageSendTest.find(activity.getSupportFragmentManager(), CourseDetailsFragment.class) == null && bar.getVisibility() == View.VISIBLE);
        assertEquals(SignedIn.screens(activity).toString(), View.VISIBLE, bar.getVisibility());
        assertFalse(activity.isFinishing());
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }

    /** The Messages tab's Inbox (a page of the message list, not a screen off the root) keeps the nav bar, so
     * the Courses tab then shows the course list, and the Discussions tab keeps the bar too. */
    @Test
    public void theNavBarStaysOnTheMessagesTab() throws Exception {
        MainActivity activity = MessageSingleTest.openTheInbox();
        View root = activity.getWindow().getDecorView();
        View bar = MessageSendTest.find(activity.getSupportFragmentManager(), MainTabsFragment.class).getBinding().navBarLayout.navBarView;
        assertEquals(SignedIn.screens(activity).toString(), View.VISIBLE, bar.getVisibility());
        SignedIn.tapTab(activity, R.id.nav_courses_frame_layout);
        SignedIn.until(() -> SignedIn.texts(root).contains("Product basics"));
        assertEquals(View.VISIBLE, bar.getVisibility());
        SignedIn.tapTab(activity, R.id.nav_discussions_frame_layout);
        SignedIn.until(() -> SignedIn.texts(root).contains("Tips for the product quiz"));
        assertEquals(View.VISIBLE, bar.getVisibility());
    }

    /** A tab shown again shows the screen it showed before, not a second one over it. */
    @Test
    public void aTabShownAgainKeepsItsScreen() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        SignedIn.until(() -> SignedIn.texts(root).contains("Product basics"));
        CourseListFragment courses = MessageSendTest.find(activity.getSupportFragmentManager(), CourseListFragment.class);
        SignedIn.tapTab(activity, R.id.nav_discussions_frame_layout);
        SignedIn.until(() -> SignedIn.texts(root).contains("Tips for the product quiz"));
        SignedIn.tapTab(activity, R.id.nav_courses_frame_layout);
        SignedIn.until(() -> SignedIn.texts(root).contains("Product basics"));
        assertTrue(SignedIn.screens(activity).toString(), courses.requireView().isShown());
    }
}
