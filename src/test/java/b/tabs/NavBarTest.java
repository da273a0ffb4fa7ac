package b.tabs;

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

import com.ixnolor.android.core.application.ui.MainActivity;

import app.coursedetails.CourseDetailsFragment;
import app.maintabs.MainTabsFragment;
import f.SignedIn;
import k.messages.MessageSendTest;
import l.search.UnifiedSearchTest;

/** Issue #4: the main tabs' nav bar hides while a screen off a tab's root shows (a course's details, from the course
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
}
