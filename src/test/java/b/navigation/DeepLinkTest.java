package b.navigation;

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

import f.SignedIn;

/** Issue #4: a link to a course's unit on the learner's domain opens course details and the unit over the main tabs. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeepLinkTest {
    @Rule public final SignedIn session = SignedIn.eachTest();

    /** The screens after the link opens the app. */
    static List<String> open(String path, String shown) throws InterruptedException {
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0).edit().putString("display_domain", SignedIn.DOMAIN).commit();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://" + SignedIn.DOMAIN + path));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, link).setup().get();
        SignedIn.until(() -> SignedIn.screens(activity).contains(shown));
        return SignedIn.screens(activity);
    }

    @Test
    public void aUnitLinkOpensCourseDetailsAndTheUnitOverTheTabs() throws Exception {
        List<String> shown = open("/course/101/unit/1001", "COURSE_UNIT");
        assertTrue(shown.toString(), shown.containsAll(java.util.List.of("MAIN_TABS", "COURSE_DETAILS", "COURSE_UNIT")));
    }
}
