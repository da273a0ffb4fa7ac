package h.tests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.ixnolor.android.core.application.ui.MainActivity;

import f.SignedIn;
import test.unit.UnitTestBeginEndFragment;

/** From the start (a link to the course's test unit, the last of the course): the unit player shows the test's
 * begin screen and stays on it; the page's ready event reaches the player's unit-event handler. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TakeTestTest {
    @Rule public final SignedIn session = SignedIn.eachTest();

    public static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            T inner = find(f.getChildFragmentManager(), type);
            if (inner != null) return inner;
        }
        return null;
    }

    /** The program started from a link to the course's test unit. */
    static MainActivity openTestUnit() {
        return openUnit(101, 1007);
    }

    /** The program started from a link to a course's unit. */
    static MainActivity openUnit(int course, int unit) {
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0).edit().putString("display_domain", SignedIn.DOMAIN).commit();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://" + SignedIn.DOMAIN + "/course/" + course + "/unit/" + unit));
        return Robolectric.buildActivity(MainActivity.class, link).setup().get();
    }

    @Test
    public void theBeginScreenStaysShownWithItsTitle() throws Exception {
        MainActivity activity = openTestUnit();
        FragmentManager fm = activity.getSupportFragmentManager();
        SignedIn.until(() -> find(fm, UnitTestBeginEndFragment.class) != null && find(fm, UnitTestBeginEndFragment.class).isResumed());
        UnitTestBeginEndFragment begin = find(fm, UnitTestBeginEndFragment.class);
        SignedIn.until(() -> begin.getBinding().textTitle.isShown());
        SignedIn.until(() -> false);
        // The ready event took the player to its next page (past the last: back), suspending and destroying the page.
        assertTrue(SignedIn.screens(activity).toString(), SignedIn.screens(activity).contains("COURSE_UNIT"));
        assertEquals(View.VISIBLE, begin.getBinding().textTitle.getVisibility());
        assertEquals("Product quiz", begin.getBinding().textTitle.getText().toString());
        assertEquals(1007, begin.getViewModel().unit.getId());
    }
}
