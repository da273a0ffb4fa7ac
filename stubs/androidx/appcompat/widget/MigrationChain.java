// Stands in for an R8-merged class of the app under an obfuscated AndroidX name; kind 24 runs a list of schema steps in order.
package androidx.appcompat.widget;

import android.database.sqlite.SQLiteDatabase;

import database.DatabaseMigration;

public final class MigrationChain {
    public final int kind;
    public final DatabaseMigration[] steps;

    public MigrationChain(int kind, DatabaseMigration[] steps) {
        this.kind = kind;
        this.steps = steps;
    }

    public void migrate(SQLiteDatabase database) {
        for (DatabaseMigration step : steps) {
            step.migrate(database);
        }
    }
}
