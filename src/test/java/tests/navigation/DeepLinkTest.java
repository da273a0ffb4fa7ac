package tests.navigation;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.ixnolor.android.core.application.ui.MainActivity;

import app.maintabs.MainTabsFragment;
import tests.SignedIn;

/** A link to a course's unit on the learner's domain opens course details and the unit over the main tabs. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeepLinkTest {
    @Rule public final SignedIn session = SignedIn.eachTest();

    /** The app opened by the link, once it shows the screen. */
    static MainActivity open(String path, String shown) throws InterruptedException {
        return open(SignedIn.DOMAIN, path, shown);
    }

    static MainActivity open(String host, String path, String shown) throws InterruptedException {
        MainActivity activity = started(host, path);
        SignedIn.until(() -> SignedIn.screens(activity).contains(shown));
        return activity;
    }

    /** The app started from a link to the path on the host, signed in on the learner's domain. */
    public static MainActivity started(String host, String path) {
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0).edit().putString("display_domain", SignedIn.DOMAIN).commit();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://" + host + path));
        return Robolectric.buildActivity(MainActivity.class, link).setup().get();
    }

    @Test
    public void aUnitLinkOpensCourseDetailsAndTheUnitOverTheTabs() throws Exception {
        MainActivity activity = open("/course/101/unit/1001", "COURSE_UNIT");
        List<String> shown = SignedIn.screens(activity);
        assertTrue(shown.toString(), shown.containsAll(List.of("MAIN_TABS", "COURSE_DETAILS", "COURSE_UNIT")));
        // Off the tabs' root screens the nav bar hides.
        assertFalse(((MainTabsFragment) activity.getSupportFragmentManager().findFragmentByTag("MAIN_TABS")).getViewModel().state.isNavBarExpanded);
    }

    /** A link whose path is the course segment alone, with no id, opens the app on its tabs. */
    @Test
    public void aCourseLinkWithNoIdOpensTheTabs() throws Exception {
        assertTrue(SignedIn.screens(open("/course", "MAIN_TABS")).contains("MAIN_TABS"));
    }
}
