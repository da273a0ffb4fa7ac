/*
 * Schema change on an SQLite database; the default migrate only forwards to applyMigration.
 */
package database;

import android.database.sqlite.SQLiteDatabase;

public interface DatabaseMigration {
    void applyMigration(SQLiteDatabase sQLiteDatabase);

    default void migrate(SQLiteDatabase sQLiteDatabase) {
        applyMigration(sQLiteDatabase);
    }
}
