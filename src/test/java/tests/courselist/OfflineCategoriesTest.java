package tests.courselist;

import static tests.courselist.CourseListSortTest.list;
import static tests.courselist.CourseListSortTest.rows;
import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.ixnolor.android.core.application.ui.MainActivity;
import com.ixnolor.android.core.domain.entities.unit.UnitUpdateStatus;
import com.ixnolor.android.core.platform.data.entities.generated.unit.UnitUpdateJson;

import app.courselist.CourseListFragment;
import app.network.NoConnectionError;
import app.sync.UnitTestRepository;
import app.sync.UnitUpdateHandler;
import tests.SignedIn;

/** From the start: the courses stored as the list loaded keep their categories after a unit of one was completed while
 * the portal couldn't be reached (the stored course's last activity time was written over its category id): restarted
 * with the portal gone, the list sorted by category shows the stored courses under one header a category. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OfflineCategoriesTest {
    @Rule public SignedIn session = SignedIn.eachTest();

    @Test
    public void storedCoursesKeepTheirCategoriesAfterAnOfflineCompletion() throws Exception {
        CourseListSortTest.secondOnboardingCourse(session);
        CourseListSortTest.settings().edit().putString("settings.course_sort_type", "CATEGORY").commit();
        CourseListFragment list = completedOfflineAndRestarted(session, "Store tour");
        assertEquals("[Essentials] Selling skills [Onboarding] Product basics Store tour", rows(list));
    }

    /** From the start: once the list shows the text, unit 1001 of Product basics is completed while the portal can't be
     * reached (UnitUpdateHandler 2); the app restarted with the portal gone, its list once it shows the text again. */
    static CourseListFragment completedOfflineAndRestarted(SignedIn session, String text) throws Exception {
        MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        SignedIn.until(() -> list(first.getSupportFragmentManager()) != null && SignedIn.texts(list(first.getSupportFragmentManager())).contains(text), java.time.Duration.ofSeconds(10));
        UnitUpdateJson completed = new UnitUpdateJson();
        completed.setId(1001);
        completed.setCourseId(101);
        completed.setStatus(UnitUpdateStatus.completed);
        UnitTestRepository courses = (UnitTestRepository) SignedIn.get(courses.CoursesRepository.class);
        ((io.reactivex.rxjava3.core.Observable<?>) new UnitUpdateHandler(courses, List.of(completed), 2).apply(NoConnectionError.INSTANCE)).blockingLast();

        session.server.stop();
        MainActivity restarted = Robolectric.buildActivity(MainActivity.class).setup().get();
        SignedIn.until(() -> list(restarted.getSupportFragmentManager()) != null && SignedIn.texts(list(restarted.getSupportFragmentManager())).contains(text), java.time.Duration.ofSeconds(10));
        return list(restarted.getSupportFragmentManager());
    }
}
