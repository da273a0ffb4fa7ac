package com.instabug.library;

import android.database.sqlite.SQLiteDatabase;

import database.DatabaseMigration;

/**
 * Schema steps of the SDK database, one per version (4, 5, 6, 7, 9 and 10 in the upgrade chain).
 */
public final class InstabugMigration implements DatabaseMigration {
    public final int version;

    public InstabugMigration(int version) {
        this.version = version;
    }

    @Override
    public void applyMigration(SQLiteDatabase database) {
    }
}
