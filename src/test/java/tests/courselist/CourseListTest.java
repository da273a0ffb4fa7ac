/*
 * Checks that a course list built fresh starts in the sort order saved in the settings
 * preferences, here "DATE".
 */
package tests.courselist;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.courselist.CourseListFragment;
import app.units.screens.ScreenKind;
import com.ixnolor.android.core.application.app.settings.CourseListSort;
import tests.SignedIn;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CourseListTest {
    @Rule public final SignedIn session = SignedIn.eachTest();

    @Test
    public void theListOpensInTheSortTheLearnerChoseLast() {
        // commit() writes before it returns, so the saved sort is already there when the fragment
        // is built on the next line.
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE).edit()
                .putString("settings.course_sort_type", "DATE").commit();
        // The sort order is read right after the fragment is created, with no lifecycle run. The
        // cast throws ClassCastException if this screen kind builds any other fragment.
        CourseListFragment list = (CourseListFragment) new ScreenKind(6).createFragment();
        assertEquals(CourseListSort.DATE, list.sortOrder);
    }
}
