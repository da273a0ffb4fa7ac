/*
 * Models one numbered schema migration of the session database, with its behavior chosen by the
 * version field in parallel switches. onCreateSchema runs the SQL for that index, mostly by
 * handing runStep a step object built with caseIndex 0. getVersion maps the index to a schema
 * number. getCurrentMigration returns the lazily built value of the companion step created with
 * caseIndex 1; for indices 1 to 7 that value is the SessionDatabaseMigration one index lower.
 * Adding an index needs a constructor case, an onCreateSchema case and a getVersion case that
 * agree with one another.
 */
package database.migration;

import android.database.sqlite.SQLiteDatabase;

import lazy.LazyValue;

import app.kotlin.checks.Intrinsics;

import app.flow.store.FlowTask;

public final class SessionDatabaseMigration extends DatabaseMigration {
    public final SQLiteDatabase database;
    // following migration, built on first access
    public final LazyValue lazyStep;
    /**
     * This is an index, not the schema number: indices 0 to 7 map to schema 10 to 17, 8 to 13 map
     * to 3 to 8, and anything else maps to 9.
     */
    public final int version;

    /**
     * Every branch stores db and wraps a step built with caseIndex 1 in a LazyValue. Example:
     * index 3 wraps AddSessionSrEnabledMigration(this, 1), whose invoke returns
     * SessionDatabaseMigration(db, 2).
     */
    public SessionDatabaseMigration(SQLiteDatabase db, int version) {
        super(db);
        this.version = version;
        switch (version) {
            case 1: {
                Intrinsics.checkNotNullParameter(db, "db");
                this.database = db;
                lazyStep = new LazyValue(new AddSessionColumnsMigration(this, 1));
                break;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(db, "db");
                this.database = db;
                lazyStep = new LazyValue(new CreateNorlaVoMetadataMigration(this, 1));
                break;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(db, "db");
                this.database = db;
                lazyStep = new LazyValue(new AddSessionSrEnabledMigration(this, 1));
                break;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(db, "db");
                this.database = db;
                lazyStep = new LazyValue(new AddBugsConnectionErrorMigration(this, 1));
                break;
            }
            case 5: {
                Intrinsics.checkNotNullParameter(db, "db");
                this.database = db;
                lazyStep = new LazyValue(new CreateFeatureFlagsMigration(this, 1));
                break;
            }

            case 6: {
                Intrinsics.checkNotNullParameter(db, "db");
                this.database = db;
                lazyStep = new LazyValue(new AddBugsActionableConsentMigration(this, 1));
                break;
            }
            case 7: {
                Intrinsics.checkNotNullParameter(db, "db");
                this.database = db;
                lazyStep = new LazyValue(new AddBugsFrustratingExperienceMigration(this, 1));
                break;
            }
            // Index 8 leaves this chain, because its step yields a database2.DatabaseMigration
            // rather than a SessionDatabaseMigration.
            case 8: {
                Intrinsics.checkNotNullParameter(db, "db");
                this.database = db;
                lazyStep = new LazyValue(new CreateBugsTableMigration(this, 1));
                break;
            }
            case 9: {
                Intrinsics.checkNotNullParameter(db, "db");
                this.database = db;
                lazyStep = new LazyValue(new FatalHangsTableMigration(this, 1));
                break;
            }
            case 10: {
                Intrinsics.checkNotNullParameter(db, "db");
                this.database = db;
                lazyStep = new LazyValue(new AddFatalHangsMigration(this, 1));
                break;
            }
            case 11: {
                Intrinsics.checkNotNullParameter(db, "db");
                this.database = db;
                lazyStep = new LazyValue(new TerminationsTableMigration(this, 1));
                break;
            }
            case 12: {
                Intrinsics.checkNotNullParameter(db, "db");
                this.database = db;
                lazyStep = new LazyValue(new FragmentRecord(this, 1));
                break;
            }
            case 13: {
                Intrinsics.checkNotNullParameter(db, "db");
                this.database = db;
                lazyStep = new LazyValue(new FragmentRegistry(this, 1));
                break;
            }
            // Index 14 has its own case here, while onCreateSchema and getVersion send 14 to their
            // default branches.
            case 14: {
                Intrinsics.checkNotNullParameter(db, "db");
                this.database = db;
                lazyStep = new LazyValue(new ErrorListener(this, 1));
                break;
            }

            // Index 0 and every index above 14 or below 0 land here, and the step is a FlowTask
            // with argument 9.
            default: {
                Intrinsics.checkNotNullParameter(db, "db");
                this.database = db;
                lazyStep = new LazyValue(new FlowTask(9, this));
                break;
            }

        }
    }

    /**
     * Index 0 runs its ALTER TABLE directly. Other indices pass runStep a step built with
     * caseIndex 0, the index that selects that step's SQL branch. Unmatched indices, including 14,
     * use ErrorListener(this, 0).
     */
    @Override
    public final void onCreateSchema() {
        switch (version) {
            case 0:
                database.execSQL(
                        "ALTER TABLE session_table ADD COLUMN rating_dialog_detection  TEXT DEFAULT NULL"
                );
                break;
            case 1:
                runStep(new AddSessionColumnsMigration(this, 0));
                break;
            case 2:
                runStep(new CreateNorlaVoMetadataMigration(this, 0));
                break;
            case 3:
                runStep(new AddSessionSrEnabledMigration(this, 0));
                break;
            case 4:
                runStep(new AddBugsConnectionErrorMigration(this, 0));
                break;
            case 5:
                runStep(new CreateFeatureFlagsMigration(this, 0));
                break;
            case 6:
                runStep(new AddBugsActionableConsentMigration(this, 0));
                break;
            case 7:
                runStep(new AddBugsFrustratingExperienceMigration(this, 0));
                break;
            // Because index 8 uses CREATE TABLE IF NOT EXISTS, a database that already has
            // bugs_table is left unchanged.
            case 8:
                runStep(new CreateBugsTableMigration(this, 0));
                break;
            case 9:
                runStep(new FatalHangsTableMigration(this, 0));
                break;
            case 10:
                runStep(new AddFatalHangsMigration(this, 0));
                break;
            case 11:
                runStep(new TerminationsTableMigration(this, 0));
                break;
            case 12:
                runStep(new FragmentRecord(this, 0));
                break;
            case 13:
                runStep(new FragmentRegistry(this, 0));
                break;
            default:
                runStep(new ErrorListener(this, 0));
                break;
        }
    }

    /**
     * All branches return the same lazily built value, and the cast requires that value to be a
     * DatabaseMigration. Example: index 1 returns SessionDatabaseMigration(db, 0), whose
     * getVersion is 10, one below this one's 11.
     */
    @Override
    public final DatabaseMigration getCurrentMigration() {
        int v = version;
        LazyValue lazy = lazyStep;
        switch (v) {
            case 0:
                return (DatabaseMigration) lazy.getValue();
            case 1:
                return (DatabaseMigration) lazy.getValue();
            case 2:
                return (DatabaseMigration) lazy.getValue();
            case 3:
                return (DatabaseMigration) lazy.getValue();
            case 4:
                return (DatabaseMigration) lazy.getValue();
            case 5:
                return (DatabaseMigration) lazy.getValue();
            case 6:
                return (DatabaseMigration) lazy.getValue();
            case 7:
                return (DatabaseMigration) lazy.getValue();
            case 8:
                return (DatabaseMigration) lazy.getValue();
            case 9:
                return (DatabaseMigration) lazy.getValue();
            case 10:
                return (DatabaseMigration) lazy.getValue();
            case 11:
                return (DatabaseMigration) lazy.getValue();
            case 12:
                return (DatabaseMigration) lazy.getValue();
            case 13:
                return (DatabaseMigration) lazy.getValue();
            default:
                return (DatabaseMigration) lazy.getValue();
        }
    }

    /**
     * Indices 0 to 7 give 10 plus the index, so 5 gives 15; indices 8 to 13 give the index minus
     * 5, so 10 gives 5.
     */
    @Override
    public final int getVersion() {
        switch (version) {
            case 0:
                return 10;
            case 1:
                return 11;
            case 2:
                return 12;
            case 3:
                return 13;
            case 4:
                return 14;
            case 5:
                return 15;
            case 6:
                return 16;
            case 7:
                return 17;
            case 8:
                return 3;
            case 9:
                return 4;
            case 10:
                return 5;
            case 11:
                return 6;
            case 12:
                return 7;
            case 13:
                return 8;
            // Covers index 14 and any other unmatched index, including negatives; all of them
            // report 9.
            default:
                return 9;
        }
    }
}
