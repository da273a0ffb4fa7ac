/*
 * Checks the tables DatabaseHolder leaves in the SDK database. tables() reads the table names from
 * sqlite_master, and assertSchema() requires nine store tables among them. One test opens a fresh
 * database. The other first leaves an ibg_cache.db at version 5 that holds only an unrelated
 * table, then expects that table gone and the store tables built.
 */
package tests.database;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import database.DatabaseHolder;

/** The SDK's database as its stores find it: the current schema on a fresh install, rebuilt from an unknown old version. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SdkDatabaseTest {
    private static Set<String> tables(SQLiteDatabase db) {
        Set<String> names = new HashSet<>();
        // The filter type='table' leaves out indexes, views and triggers. try-with-resources
        // closes the cursor even if a read throws.
        try (Cursor cursor = db.rawQuery("SELECT name FROM sqlite_master WHERE type='table'", null)) {
            while (cursor.moveToNext()) {
                names.add(cursor.getString(0));
            }
        }
        return names;
    }

    private static void assertSchema(Set<String> names) {
        // Only presence is checked, so extra tables in the database still pass. The table name is
        // the assertion message, which names any table that is missing.
        for (String table : new String[] {"crashes_table", "anrs_table", "fatal_hangs_table", "terminations_table",
                "session_table", "session_incident", "bugs_table", "features_flags", "user_attributes_table"}) {
            assertTrue(table, names.contains(table));
        }
    }

    @Test
    public void aFreshDatabaseHasTheStoresTables() {
        assertSchema(tables(new DatabaseHolder(RuntimeEnvironment.getApplication()).openDatabase().database));
    }

    @Test
    public void aDatabaseFromAVersionWithNoMigrationIsDroppedAndMadeAgain() {
        Application app = RuntimeEnvironment.getApplication();
        // This helper exists only to leave behind a database at version 5 whose only table is
        // instabug_old.
        SQLiteOpenHelper old = new SQLiteOpenHelper(app, "ibg_cache.db", null, 5) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE instabug_old ( id TEXT )");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        // getWritableDatabase() is what creates the file and runs onCreate. close() releases it so
        // DatabaseHolder opens the file on its own.
        old.getWritableDatabase();
        old.close();

        Set<String> names = tables(new DatabaseHolder(app).openDatabase().database);
        // instabug_old being absent shows the old tables were dropped, not kept next to the new
        // schema.
        assertFalse(names.contains("instabug_old"));
        assertSchema(names);
    }
}
