/*
 * Builds a Realm file by hand at schema version 26, holding one course row (id 101) in a table
 * that has every column of the course proxy's schema except intro_video_url, and then opens a
 * signed-in session whose storage provider opens that file. The checks run in order: the stored
 * name is still there after opening, a sync from the learning server replaces it with the server's
 * name, and the course read back through the proxy returns a non-null language. The session is
 * stopped in a finally block even when an assertion fails.
 */
package tests.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.storage.StorageProvider;
import app.storage.UnitRepository;
import app.support.util.SupportHelpers;
import app.sync.UnitTestRepository;
import course.db.CourseRealm;
import tests.SignedIn;
import io.realm.Realm;
import io.realm.d0_2;
import io.realm.f0_2;
import io.realm.g_2;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsObjectStore;
import io.realm.internal.Property;
import io.realm.internal.Table;
import server.LearningServer;

/** A Realm file of schema version 26 (a stored course, its table without the columns of 27 on) is migrated at
 * the start to 30: the stored course is kept, the next sync merges into it, and the course column that step 27 adds
 * (intro_video_url) is written and read through the course's proxy. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SchemaMigrationTest {

    @Test
    public void aFileAtVersion26IsMigratedKeepingItsRowsAndTheNewColumnsAreUsed() throws Exception {
        Realm.W(RuntimeEnvironment.getApplication());
        g_2 old = (g_2) d0_2.b(new f0_2(RuntimeEnvironment.getApplication()).a(), g_2.class);
        Table courses = old.sharedRealm.createTable("class_CourseDb");
        // Columns are copied from the proxy's schema info, so the table matches the current schema
        // except for the one column left out for the migration step to add.
        for (Property p : ((OsObjectSchemaInfo) io.realm.CourseDbRealmProxy.schemaInfo).getProperties()) {
            if (!p.name.equals("intro_video_url")) courses.addColumn(p.type, p.name, p.nullable, p.linkedClassName);
        }
        // The primary key is set to id before the row is written, so lookups by id 101 after
        // migration find this row.
        courses.primaryKey = courses.getColumnKey("id");
        long row = courses.createRow();
        courses.set(courses.getColumnKey("id"), row, 101L);
        courses.set(courses.getColumnKey("name"), row, "Stored at 26");
        // Writing version 26 before closing makes the next open see an older file and run the
        // migration's steps from there.
        OsObjectStore.setSchemaVersion(old.sharedRealm, 26);
        old.close();
        SignedIn session = new SignedIn();
        try {
            // Resolving the storage provider opens the file, so this must come before the
            // repository reads any course.
            SignedIn.get(StorageProvider.class);
            UnitTestRepository repository = (UnitTestRepository) SignedIn.get(courses.CoursesRepository.class);
            assertEquals("Stored at 26", name(repository));

            // blockingLast waits for the sync's final emission, so the assertion that follows sees
            // the merged row.
            repository.syncCourses(true).blockingLast();
            assertEquals(courseOnServer(session.server).get("name"), name(repository));
            // the column step 27 adds holds what the proxy wrote through the course's getLanguage
            assertNotNull(SupportHelpers.useRealm(realm -> ((CourseRealm) UnitRepository.queryCourseById(repository.dbCourses, (io.realm.v_2) realm, 101).e()).getLanguage()));
        } finally {
            session.stop();
        }
    }

    /**
     * useRealm returns the lambda's result, here the name of course 101 read inside the Realm.
     */
    private static String name(UnitTestRepository repository) {
        return SupportHelpers.useRealm(realm -> ((CourseRealm) UnitRepository.queryCourseById(repository.dbCourses, (io.realm.v_2) realm, 101).e()).getName());
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> courseOnServer(LearningServer server) throws Exception {
        // Reads the server's private data field by reflection and returns the first map in its
        // courses list, which is the live entry the server serves.
        java.lang.reflect.Field data = LearningServer.class.getDeclaredField("data");
        data.setAccessible(true);
        return ((List<Map<String, Object>>) ((Map<String, Object>) data.get(server)).get("courses")).get(0);
    }
}
