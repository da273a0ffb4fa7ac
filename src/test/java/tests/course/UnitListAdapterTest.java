/*
 * Opens course 101's details fragment, waits for the Content tab to show "Product tour" and checks
 * that the tab's UnitsAdapter allows state restoration. It then submits an empty list and,
 * straight after it, the original list. The test waits until the adapter holds the original list
 * object again and the unit's name is back on screen.
 */
package tests.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.course.CourseUnitListFragment;
import app.course.UnitsAdapter;

import java.util.Collections;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import tests.SignedIn;
import welvovio.CrashActionTask;

/** The Content tab's adapter after each diff (AdapterRestoreCoroutine): saved scroll state may be restored again, and
 * a list handed in while a diff ran is shown once it ends. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UnitListAdapterTest {
    @Rule public SignedIn session = SignedIn.eachTest();

    @Test
    public void afterTheDiffTheListRestoresAndTakesTheWaitingUnits() throws Exception {
        Fragment details = SignedIn.show(new CrashActionTask(101, null).createFragment());
        SignedIn.untilShown(details, "Product tour");
        UnitsAdapter adapter = unitList(details).getAdapter2();
        // ALLOW lets the RecyclerView restore saved scroll state as soon as it can.
        assertEquals(RecyclerView.Adapter.StateRestorationPolicy.ALLOW, adapter.getStateRestorationPolicy());

        // Kept as the same reference, because the wait below compares it by identity.
        List units = adapter.getUnits();
        adapter.submitUnits(Collections.emptyList(), null, true);
        // Nothing waits between the two submissions.
        adapter.submitUnits(units, null, true);
        // The == check requires the very list object passed in to become the adapter's list, not
        // an equal copy.
        SignedIn.until(() -> adapter.getUnits() == units && SignedIn.texts(details).contains("Product tour"));
        assertTrue(SignedIn.texts(details).toString(), SignedIn.texts(details).contains("Product tour"));
    }

    /**
     * Searches only the details fragment's direct children and throws AssertionError, so a missing
     * tab fails with a clear message instead of a NullPointerException.
     */
    private static CourseUnitListFragment unitList(Fragment screen) {
        for (Fragment f : screen.getChildFragmentManager().getFragments()) {
            if (f instanceof CourseUnitListFragment) return (CourseUnitListFragment) f;
        }
        throw new AssertionError("no Content tab");
    }
}
