/*
 * With a signed-in session open, sets up MainActivity and waits until its main container holds
 * MainTabsFragment. It checks that the tabs show all five labels, then clicks the profile tab and
 * waits until ProfileFragment is the screen shown; the session is stopped in the finally block.
 */
package tests.start;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.engineeringacademy.android.R;
import com.ixnolor.android.core.application.ui.MainActivity;

import app.maintabs.MainTabsFragment;
import tests.SignedIn;

/** With an account stored, the first screen is the main tabs (SessionCoordinator), not the login screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StoredAccountStartTest {

    @Test
    public void storedAccountOpensTheMainTabs() throws Exception {
        SignedIn session = new SignedIn();
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            SignedIn.until(() -> activity.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof MainTabsFragment);
            Fragment first = activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
            // Using String.valueOf as the message prints the fragment actually found, or null,
            // when the check fails.
            assertTrue(String.valueOf(first), first instanceof MainTabsFragment);
            // The nav bar shows the tabs' labels; a tap on one opens its screen.
            SignedIn.until(() -> SignedIn.texts(first).contains("Search"));
            // containsAll checks only that each label is present, not their order or whether other
            // texts are shown too.
            assertTrue(SignedIn.texts(first).toString(), SignedIn.texts(first).containsAll(java.util.List.of("Courses", "Search", "Messages", "Discussions", "Profile")));
            first.requireView().findViewById(R.id.nav_profile_frame_layout).performClick();
            SignedIn.until(() -> shown(first) instanceof profile.ProfileFragment);
            assertTrue(String.valueOf(shown(first)), shown(first) instanceof profile.ProfileFragment);
        } finally {
            session.stop();
        }
    }

    /** The screen shown in the tabs' container. */
    private static Fragment shown(Fragment tabs) {
        // The first visible child fragment of the tabs is the container; if it has children of its
        // own, its first child is the screen, otherwise the container itself is. With no visible
        // child the result is null, so the instanceof checks above stay false and the wait goes
        // on.
        for (Fragment f : tabs.getChildFragmentManager().getFragments()) if (f.isVisible()) return f.getChildFragmentManager().getFragments().isEmpty() ? f : f.getChildFragmentManager().getFragments().get(0);
        return null;
    }
}
