/*
 * A two-step database migration selected by an integer version. Version 1 reports schema version 3
 * and links to a version 0 step, which reports 2 and ends the chain. onCreateSchema runs the
 * step's own task through runStep.
 */
package database2;

import android.database.sqlite.SQLiteDatabase;

import app.flow.store.FlowTask;

import app.kotlin.checks.Intrinsics;

/**
 * A migration step chosen by version. Steps chain backwards through getCurrentMigration until it
 * returns null.
 */
public final class DatabaseMigration extends database.migration.DatabaseMigration {

    public final int version;
    public final SQLiteDatabase db;

    public DatabaseMigration(SQLiteDatabase db, int version) {
        super(db);
        Intrinsics.o(db, "db");
        this.db = db;
        this.version = version;
    }

    @Override
    public final int getVersion() {
        // Any version other than 1, including 0, reports 2.
        switch (version) {
            case 1:
                return 3;
            default:
                return 2;
        }
    }

    @Override
    public final database.migration.DatabaseMigration getCurrentMigration() {
        switch (version) {
            case 1:
                // Example: starting from version 1, the chain is 1 then 0, because the new step's
                // getCurrentMigration falls to the default case and returns null.
                return new DatabaseMigration(db, 0);
            default:
                return null;
        }
    }

    // Each version queues its own migration step.
    @Override
    public final void onCreateSchema() {
        switch (version) {
            case 0:
                runStep(new FlowTask(7, this));
                break;
            case 1:
                runStep(new FlowTask(8, this));
                break;
            default:
                runStep(new FlowTask(10, this));
                break;
        }
    }
}
