package database.migration;

import kotlin.Unit;

import lambdas.LambdaBase;

import kotlin.jvm.functions.Function0;

/**
 * The version-14 session step (reported as 9). Index 0 adds experiments_dropped_count to session_experiment_table; any other index builds the
 * version-13 step. The change is the part of the full session schema that no other step makes.
 */
public final class ErrorListener extends LambdaBase implements Function0 {
    public final SessionDatabaseMigration owner;
    public final int caseIndex;

    public ErrorListener(SessionDatabaseMigration owner, int v) {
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
                owner.database.execSQL("ALTER TABLE session_experiment_table ADD COLUMN experiments_dropped_count INTEGER");
                return Unit.INSTANCE;
            default:
                return new SessionDatabaseMigration(owner.database, 13);
        }
    }
}
