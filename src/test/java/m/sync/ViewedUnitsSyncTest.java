package m.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.model2.Counters;
import app.storage.UnitRepository;
import app.support.util.SupportHelpers;
import app.sync.UnitTestRepository;
import app.sync.UnitUpdateHandler;
import app.unit6.ContentAndProgressSynchronizer;
import com.ixnolor.android.core.platform.data.entities.generated.unit.UnitViewedUpdateJson;
import course.db.CourseRealm;
import f.SignedIn;
import server.LearningServer;

/** Issue #15: a unit viewed while the server can't be reached is applied to its stored course and queued;
 * the sync on a network change sends the queue to the server, deletes its queue rows and clears the pending flag. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ViewedUnitsSyncTest {

    @Test
    public void viewedUnitQueuedOfflineIsSentOnTheNextSync() throws Exception {
        SignedIn session = new SignedIn();
        try {
            UnitTestRepository courses = (UnitTestRepository) SignedIn.get(courses.CoursesRepository.class);
            courses.syncCourses(true).blockingLast();
            UnitViewedUpdateJson viewed = new UnitViewedUpdateJson();
            viewed.setCourseId(101);
            viewed.setUnitId(1003);
            viewed.setViewedTimestamp(1_700_000_000L);
            // The submit failed: the update is kept (UnitUpdateHandler's error step for viewed units).
            ((io.reactivex.rxjava3.core.Observable<?>) new UnitUpdateHandler(courses, List.of(viewed), 4).apply(new java.io.IOException("offline"))).blockingLast();
            SupportHelpers.useRealm(realm -> {
                assertEquals(Integer.valueOf(1003), ((CourseRealm) UnitRepository.queryCourseById(courses.dbCourses, (io.realm.v_2) realm, 101).e()).getLastUnitId());
                assertEquals(1, ((io.realm.v_2) realm).b0(Counters.class).d().size());
                return null;
            });
            SignedIn.get(ContentAndProgressSynchronizer.class).synchronize();
            SignedIn.until(() -> Long.valueOf(1003).equals(courseOnServer(session.server).get("last_unit_viewed")) && !courses.pending);
            assertEquals(1003L, courseOnServer(session.server).get("last_unit_viewed"));
            assertFalse(courses.pending);
            SupportHelpers.useRealm(realm -> { // the sent update's queue row is deleted (DeleteCoursesTransaction kind 0)
                assertEquals(0, ((io.realm.v_2) realm).b0(Counters.class).d().size());
                return null;
            });
        } finally {
            session.stop();
        }
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> courseOnServer(LearningServer server) {
        try {
            java.lang.reflect.Field data = LearningServer.class.getDeclaredField("data");
            data.setAccessible(true);
            return ((List<Map<String, Object>>) ((Map<String, Object>) data.get(server)).get("courses")).get(0);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
