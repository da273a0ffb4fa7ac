package tests.courselist;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import tests.SignedIn;

/** From the start: a unit completed while the portal couldn't be reached gives its stored course the progress of its
 * completed units, and the course's card shows it: restarted with the portal gone, Product basics (one of seven units
 * done; the portal had sent 40%) shows 14%. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OfflineProgressTest {
    @Rule public SignedIn session = SignedIn.eachTest();

    @Test
    public void aUnitCompletedOfflineShowsOnItsCoursesCard() throws Exception {
        List<String> shown = SignedIn.texts(OfflineCategoriesTest.completedOfflineAndRestarted(session, "Product basics"));
        assertTrue(shown.toString(), shown.contains("14%") && !shown.contains("40%"));
    }
}
