/*
 * Shows the course list screen, built from ScreenKind(6), in a session started and stopped by
 * hand, and checks it lists a served course's title and its description as plain text.
 */
package tests.courselist;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.fragment.app.Fragment;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.units.screens.ScreenKind;
import tests.SignedIn;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CourseListLoadTest {
    @Test
    public void showsTheServersCourses() throws Exception {
        SignedIn session = new SignedIn();
        try {
            Fragment list = SignedIn.show(new ScreenKind(6).createFragment());
            List<String> texts = SignedIn.untilShown(list, "Product basics");
            assertTrue(texts.toString(), texts.contains("Product basics"));
            // The card shows the description as text, not its markup.
            assertTrue(texts.toString(), texts.contains("Product basics for new staff."));
        } finally {
            // Stopped in finally, so a failed assertion still ends the session.
            session.stop();
        }
    }
}
