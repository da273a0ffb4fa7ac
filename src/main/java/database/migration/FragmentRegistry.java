package database.migration;

import kotlin.Unit;

import lambdas.LambdaBase;

import kotlin.jvm.functions.Function0;

/**
 * The version-13 session step (reported as 8). Index 0 creates session_experiment_table (without experiments_dropped_count, which the next step adds); any other index builds the
 * version-12 step. The change is the part of the full session schema that no other step makes.
 */
public final class FragmentRegistry extends LambdaBase implements Function0 {
    public final SessionDatabaseMigration owner;
    public final int caseIndex;

    public FragmentRegistry(SessionDatabaseMigration owner, int v) {
        super(0);
        caseIndex = v;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int index = caseIndex;
        SessionDatabaseMigration owner = this.owner;
        switch (index) {
            case 0:
                owner.database.execSQL("CREATE TABLE IF NOT EXISTS session_experiment_table ( id INTEGER PRIMARY KEY AUTOINCREMENT,experiment_array TEXT,session_serial INTEGER UNIQUE , CONSTRAINT session_serial_foreign_key FOREIGN KEY (session_serial) REFERENCES session_table(session_serial) ON DELETE CASCADE )");
                return Unit.INSTANCE;
            default:
                return new SessionDatabaseMigration(owner.database, 12);
        }
    }
}
