package app.events;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

import database.DatabaseHolder;
import database.DatabaseMigration;

/**
 * Schema steps of the SDK database, one per version. Version 3 is the destructive fallback: every
 * table is dropped and the current schema is created empty.
 */
public final class EventsMigration implements DatabaseMigration {
    public final int version;

    public EventsMigration(int version) {
        this.version = version;
    }

    @Override
    public void applyMigration(SQLiteDatabase database) {
        if (version == 3) {
            ArrayList<String> tables = new ArrayList<>();
            Cursor cursor = database.rawQuery("SELECT name FROM sqlite_master WHERE type='table' AND name NOT LIKE 'sqlite_%' AND name != 'android_metadata'", null);
            try {
                while (cursor.moveToNext()) {
                    tables.add(cursor.getString(0));
                }
            } finally {
                cursor.close();
            }
            for (String table : tables) {
                database.execSQL("DROP TABLE IF EXISTS " + table);
            }
            DatabaseHolder.createTables(database);
        }
    }
}
