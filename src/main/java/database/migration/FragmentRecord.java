package database.migration;

import kotlin.Unit;

import lambdas.LambdaBase;

import kotlin.jvm.functions.Function0;

/**
 * The version-12 session step (reported as 7). Index 0 adds the sessions' stitching_state; any other index builds the
 * version-11 step. The change is the part of the full session schema that no other step makes.
 */
public final class FragmentRecord extends LambdaBase implements Function0 {
    public final SessionDatabaseMigration owner;
    public final int caseIndex;

    public FragmentRecord(SessionDatabaseMigration owner, int v) {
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
                owner.database.execSQL("ALTER TABLE session_table ADD COLUMN stitching_state TEXT");
                return Unit.INSTANCE;
            default:
                return new SessionDatabaseMigration(owner.database, 11);
        }
    }
}
