/*
 * Tests offline queueing end to end against a local learning server: sign in, sync courses, then
 * take the shadowed connectivity offline. Two unit updates are then fed through UnitUpdateHandler
 * with connection errors. The test checks that the stored course took the viewed unit and that one
 * Counters row exists, then waits to confirm the server is unchanged. Finally it restores the
 * network and waits until the server holds both updates and the repository's pending and syncing
 * flags are false. find reads the server's private state by reflection.
 */
package tests.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.model2.Counters;
import app.network.NoConnectionError;
import app.storage.UnitRepository;
import app.support.util.SupportHelpers;
import app.sync.UnitTestRepository;
import app.sync.UnitUpdateHandler;
import com.ixnolor.android.core.domain.entities.unit.UnitUpdateStatus;
import com.ixnolor.android.core.platform.data.entities.generated.unit.UnitUpdateJson;
import com.ixnolor.android.core.platform.data.entities.generated.unit.UnitViewedUpdateJson;
import course.db.CourseRealm;
import tests.SignedIn;
import server.LearningServer;
import util.StringUtils;

/** MainApplication started, the learner signs in (UserSession); a unit viewed and a unit completed while
 * the server can't be reached are applied to the stored course and queued; when the network comes back (the callback
 * MainApplication registers), the sync sends both batches, deletes the viewed queue's rows and clears the flags. */
@RunWith(RobolectricTestRunner.class)
public class ReconnectSyncTest {

    @Test
    public void queuedUnitsAreSentWhenTheNetworkComesBack() throws Exception {
        // The server starts before sign-in so that every request reaches it; the try/finally stops
        // it even when an assertion fails.
        LearningServer server = LearningServer.startLocal();
        try {
            Application app = RuntimeEnvironment.getApplication();
            // The domain must be in the settings before the sign-in; commit() writes it at once
            // rather than in the background.
            app.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putString("domain", SignedIn.DOMAIN).commit();
            app.session4.UserSession session = (app.session4.UserSession) StringUtils.resolve(17);
            // Errors are ignored here; the wait for stored credentials is what decides whether the
            // sign-in worked.
            session.signInWithCredentials("learner", "learn-2024", true).subscribe(x -> { }, e -> { });
            SignedIn.until(session::hasStoredCredentials);
            UnitTestRepository courses = (UnitTestRepository) SignedIn.get(courses.CoursesRepository.class);
            // blockingLast waits for the whole course sync, so course 101 is stored before the
            // offline updates touch it.
            courses.syncCourses(true).blockingLast();

            ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
            // The active network and its info are kept before going offline so the same ones can
            // be restored later.
            Network network = connectivity.getActiveNetwork();
            NetworkInfo info = connectivity.getActiveNetworkInfo();
            // Both the active info is cleared and onLost is sent to every registered callback, so
            // code reading either one sees no connection.
            shadowOf(connectivity).setActiveNetworkInfo(null);
            shadowOf(connectivity).getNetworkCallbacks().forEach(c -> c.onLost(network));
            // The viewed update for course 101, unit 1003 is handed to the handler with an
            // IOException, the completion of unit 1004 with NoConnectionError.
            UnitViewedUpdateJson viewed = new UnitViewedUpdateJson();
            viewed.setCourseId(101);
            viewed.setUnitId(1003);
            viewed.setViewedTimestamp(1_700_000_000L);
            ((io.reactivex.rxjava3.core.Observable<?>) new UnitUpdateHandler(courses, List.of(viewed), 4).apply(new java.io.IOException("offline"))).blockingLast();
            UnitUpdateJson completed = new UnitUpdateJson();
            completed.setId(1004);
            completed.setCourseId(101);
            completed.setStatus(UnitUpdateStatus.completed);
            ((io.reactivex.rxjava3.core.Observable<?>) new UnitUpdateHandler(courses, List.of(completed), 2).apply(NoConnectionError.INSTANCE)).blockingLast();
            SupportHelpers.useRealm(realm -> {
                // Course 101's last unit is already 1003 locally, although nothing could be sent.
                assertEquals(Integer.valueOf(1003), ((CourseRealm) UnitRepository.queryCourseById(courses.dbCourses, (io.realm.v_2) realm, 101).e()).getLastUnitId());
                assertEquals(1, ((io.realm.v_2) realm).b0(Counters.class).d().size());
                return null;
            });
            // The condition never holds, so this spends the whole ten seconds, giving any send
            // made while offline time to show on the server.
            SignedIn.until(() -> false, java.time.Duration.ofSeconds(10)); // offline: nothing is sent
            assertEquals("not_attempted", find(server, "units", 1004).get("completion_status"));

            shadowOf(connectivity).setActiveNetworkInfo(info);
            // The info is restored before onAvailable fires, so a callback that checks
            // connectivity finds the network up.
            shadowOf(connectivity).getNetworkCallbacks().forEach(c -> c.onAvailable(network));
            SignedIn.until(() -> Long.valueOf(1003).equals(find(server, "courses", 101).get("last_unit_viewed"))
                    && "completed".equals(find(server, "units", 1004).get("completion_status")) && !courses.pending && !courses.syncing);
            // 1003L boxes to a Long, so this passes only if the server stored the value as a Long;
            // an Integer 1003 would not be equal.
            assertEquals(1003L, find(server, "courses", 101).get("last_unit_viewed"));
            assertEquals("completed", find(server, "units", 1004).get("completion_status"));
            assertFalse(courses.pending);
            assertFalse(courses.syncing);
            SupportHelpers.useRealm(realm -> { // the sent update's queue row is deleted (DeleteCoursesTransaction kind 0)
                // After the sync the queued row is gone: zero Counters rows, down from one.
                assertEquals(0, ((io.realm.v_2) realm).b0(Counters.class).d().size());
                return null;
            });
        } finally {
            server.stop();
        }
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> find(LearningServer server, String list, long id) {
        try {
            java.lang.reflect.Field data = LearningServer.class.getDeclaredField("data");
            data.setAccessible(true);
            for (Map<String, Object> item : (List<Map<String, Object>>) ((Map<String, Object>) data.get(server)).get(list)) {
                // Comparing through Number.longValue matches an id stored as an Integer or as a
                // Long alike.
                if (((Number) item.get("id")).longValue() == id) return item;
            }
            return null;
        } catch (ReflectiveOperationException e) {
            // Reflective failures become unchecked, so the lambdas that call find need no throws
            // clause.
            throw new IllegalStateException(e);
        }
    }
}
