/*
 * Two tests open course 101's details fragment the way the course list does, with an id and no
 * loaded course, and wait for a given text. The first checks the three tab titles. The second
 * checks that the Content tab lists units and that the "Product tour" row uses the UNIT view type.
 * Each test creates its own SignedIn session and stops it in a finally block, with no rule.
 */
package tests.coursedetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.fragment.app.Fragment;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.course.CourseUnitListFragment;
import app.course.UnitsAdapter;
import com.ixnolor.android.core.application.ui.courses.course_details.unit_list.ViewType;
import tests.SignedIn;
import welvovio.CrashActionTask;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CourseDetailsTest {
    @Test
    public void opensWithItsThreeTabs() throws Exception {
        SignedIn session = new SignedIn();
        try {
            // As the course list opens it: a course id, the course itself not loaded yet.
            List<String> texts = SignedIn.untilShown(SignedIn.show(new CrashActionTask(101, null).createFragment()), "Files");
            assertTrue(texts.toString(), texts.containsAll(List.of("Content", "Completion rules", "Files")));
        } finally {
            session.stop();
        }
    }

    @Test
    public void theContentTabListsTheCoursesUnits() throws Exception {
        SignedIn session = new SignedIn();
        try {
            Fragment details = SignedIn.show(new CrashActionTask(101, null).createFragment());
            List<String> texts = SignedIn.untilShown(details, "Product tour");
            assertTrue(texts.toString(), texts.containsAll(List.of("Welcome", "Product tour")));
            // The video unit is a unit row, not a section divider.
            UnitsAdapter units = ((CourseUnitListFragment) details.getChildFragmentManager().getFragments().get(0)).getAdapter2();
            // Reads getUnits by adapter position, so position i is taken as unit i.
            for (int i = 0; i < units.getItemCount(); i++) {
                // View types are ints, so the enum is compared through its ordinal.
                if (units.getUnits().get(i).name.equals("Product tour")) assertEquals(ViewType.UNIT.ordinal(), units.getItemViewType(i));
            }
        } finally {
            session.stop();
        }
    }
}
