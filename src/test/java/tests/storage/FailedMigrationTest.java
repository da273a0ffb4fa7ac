package tests.storage;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.storage.StorageProvider;
import app.support.util.SupportHelpers;
import course.db.CourseRealm;
import tests.SignedIn;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.d0_2;
import io.realm.f0_2;
import io.realm.g_2;
import io.realm.internal.OsObjectStore;
import io.realm.internal.Table;

/** The storage Koin provides opens the app's Realm file; a file of schema version 20 (older than the
 * migration's steps, its CourseDb lacking the columns of version 30) fails to migrate and is deleted, so the app
 * opens an empty file of the current schema instead. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FailedMigrationTest {

    @Test
    public void aFileThatFailsToMigrateIsDeletedAndOpensEmpty() throws Exception {
        Realm.W(RuntimeEnvironment.getApplication());
        g_2 old = (g_2) d0_2.b(new f0_2(RuntimeEnvironment.getApplication()).a(), g_2.class);
        Table courses = old.sharedRealm.createTable("class_CourseDb");
        courses.set(courses.addColumn(RealmFieldType.INTEGER, "id", false), courses.createRow(), 101L);
        OsObjectStore.setSchemaVersion(old.sharedRealm, 20);
        old.close();
        SignedIn session = new SignedIn();
        try {
            SignedIn.get(StorageProvider.class);
            assertEquals(0, (int) SupportHelpers.useRealm(realm -> ((io.realm.v_2) realm).b0(CourseRealm.class).d().size()));
        } finally {
            session.stop();
        }
    }
}
