package f.coursedetails;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.fragment.app.Fragment;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import f.SignedIn;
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
            List<String> texts = SignedIn.untilShown(SignedIn.show(new CrashActionTask(101, null).createFragment()), "Product tour");
            assertTrue(texts.toString(), texts.containsAll(List.of("Welcome", "Product tour")));
        } finally {
            session.stop();
        }
    }
}
