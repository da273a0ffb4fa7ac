package tests.course;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.engineeringacademy.android.R;
import com.ixnolor.android.core.application.ui.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.unit.ui.UnitFragment;
import tests.SignedIn;

/** From the start: a tap on a unit row of the Content tab opens the unit player on that unit (the access check grants
 * it, UnitResultMapper 0 opens the course-unit screen). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OpenUnitTest {
    @Rule public SignedIn session = SignedIn.eachTest();

    @Test
    public void aTappedUnitRowOpensThePlayerOnThatUnit() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        SignedIn.until(() -> SignedIn.texts(activity.getWindow().getDecorView()).contains("Product basics"));
        tests.coursedetails.DownloadAllTest.first(activity.getWindow().getDecorView(), R.id.recycler_view_courses).performClick();
        SignedIn.until(() -> SignedIn.texts(activity.getWindow().getDecorView()).contains("Welcome"));
        // The row's content (unit_row) holds the tap listener, as a finger on the row reaches it.
        tests.coursedetails.DownloadAllTest.first(activity.getWindow().getDecorView(), R.id.recycler_view_units).findViewById(R.id.unit_row).performClick();
        SignedIn.until(() -> player(activity.getSupportFragmentManager()) != null);
        assertEquals("the tapped unit, Welcome", 1001, player(activity.getSupportFragmentManager()).getViewModel().state.unitId);
    }

    private static UnitFragment player(FragmentManager fm) {
        for (Fragment f : fm.getFragments()) {
            UnitFragment found = f instanceof UnitFragment ? (UnitFragment) f : player(f.getChildFragmentManager());
            if (found != null) return found;
        }
        return null;
    }
}
