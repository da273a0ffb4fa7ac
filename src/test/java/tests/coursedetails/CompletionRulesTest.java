/*
 * Opens course 101's details, waits for the Content tab's "Product tour", selects the second tab
 * and waits until the any-order rule text appears. The expected text is read from the app's string
 * resources, so the check follows whatever those resources hold.
 */
package tests.coursedetails;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.engineeringacademy.android.R;

import tests.SignedIn;
import welvovio.CrashActionTask;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CompletionRulesTest {
    @Rule public final SignedIn session = SignedIn.eachTest();

    /** The Completion rules tab shows the rules the server gives the course (stored with it, read back after its Realm closed). */
    @Test
    public void theRulesTabShowsTheCoursesRules() throws Exception {
        Fragment details = SignedIn.show(new CrashActionTask(101, null).createFragment());
        SignedIn.untilShown(details, "Product tour");
        TabLayout tabs = details.requireView().findViewById(R.id.tab_layout);
        // Index 1 is the second tab, the Completion rules tab in the three-tab order that
        // CourseDetailsTest checks.
        tabs.getTabAt(1).select();
        String anyOrder = details.getString(R.string.rules_units_in_any_order);
        List<String> texts = SignedIn.untilShown(details, anyOrder);
        System.out.println("TEXTS " + texts);
        // untilShown returns the texts it gathered, and they form the failure message.
        assertTrue(texts.toString(), texts.contains(anyOrder));
    }
}
