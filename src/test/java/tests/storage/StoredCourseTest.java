/*
 * Runs two syncs through the signed-in session's courses repository and, between them, edits the
 * server's first course by changing its backing map directly. Course 101 is then read back from
 * Realm to show that the second sync updated the stored row, including the server's shared field
 * landing in the archived flag.
 */
package tests.storage;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.storage.UnitRepository;
import app.support.util.SupportHelpers;
import app.sync.UnitTestRepository;
import course.db.CourseRealm;
import tests.SignedIn;
import server.LearningServer;

/** Courses from the server stored through their proxy; a second sync merges into the stored row. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StoredCourseTest {

    @Test
    public void secondSyncMergesIntoTheStoredRowAndItsMembersReadTheRow() throws Exception {
        SignedIn session = new SignedIn();
        try {
            UnitTestRepository courses = (UnitTestRepository) SignedIn.get(courses.CoursesRepository.class);
            // The first sync stores course 101, so the second one has an existing row to merge
            // into.
            courses.syncCourses(true).blockingLast();
            // The returned map is the one the server holds, so the puts below change what the next
            // sync receives.
            Map<String, Object> onServer = courseOnServer(session.server);
            onServer.put("name", "Product basics II");
            onServer.put("shared", true); // read as the course's archived flag
            courses.syncCourses(true).blockingLast();
            SupportHelpers.useRealm(realm -> {
                CourseRealm stored = (CourseRealm) UnitRepository.queryCourseById(courses.dbCourses, (io.realm.v_2) realm, 101).e();
                assertEquals("Product basics II", stored.getName());
                assertEquals(Boolean.TRUE, stored.isArchived());
                // The lambda returns null because only the assertions inside it matter.
                return null;
            });
        } finally {
            session.stop();
        }
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> courseOnServer(LearningServer server) throws Exception {
        // Reflection reaches the server's private data field; the cast assumes it maps "courses"
        // to a non-empty list of maps.
        java.lang.reflect.Field data = LearningServer.class.getDeclaredField("data");
        data.setAccessible(true);
        return ((List<Map<String, Object>>) ((Map<String, Object>) data.get(server)).get("courses")).get(0);
    }
}
