/*
 * Checks that BranchSelectorSpinner keeps its first entry selected whichever selection is asked
 * for. The test covers both setSelection overloads, with and without animation, on a three-entry
 * adapter, and the position stays 0 after each.
 */
package tests.widgets;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.widget.ArrayAdapter;

import com.ixnolor.android.core.application.legacy.ui.branch_selector.BranchSelectorSpinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The branch selector keeps its first entry selected, whatever is asked. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // MainApplication is not in the build yet
public class BranchSelectorSpinnerTest {

    @Test
    public void selectionStaysOnTheFirstBranch() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BranchSelectorSpinner spinner = new BranchSelectorSpinner(activity, null);
        spinner.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, new String[]{"Main", "North", "South"}));
        // Position 2 is a valid index, so the selection stays at 0 because of the spinner and not
        // because of a bad index.
        spinner.setSelection(2);
        assertEquals(0, spinner.getSelectedItemPosition());
        spinner.setSelection(1, true);
        assertEquals(0, spinner.getSelectedItemPosition());
    }
}
