package database.migration;

import android.database.sqlite.SQLiteDatabase;

import kotlin.jvm.functions.Function0;

/**
 * One schema version of an SDK database, linked to the version below it (getCurrentMigration, null at the end of
 * the chain). onCreateSchema runs this version's change through runStep.
 */
public abstract class DatabaseMigration {

    public DatabaseMigration(SQLiteDatabase database) {
    }

    public abstract int getVersion();

    public abstract void onCreateSchema();

    public abstract DatabaseMigration getCurrentMigration();

    public final void runStep(Function0 step) {
        step.invoke();
    }

    /** Brings a database at oldVersion up to this step's version: the steps below first, then this one. */
    public final void migrate(int oldVersion) {
        if (oldVersion >= getVersion()) {
            return;
        }
        DatabaseMigration previous = getCurrentMigration();
        if (previous != null) {
            previous.migrate(oldVersion);
        }
        onCreateSchema();
    }
}
