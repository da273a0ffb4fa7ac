package database.migration;

import kotlin.Unit;

import lambdas.LambdaBase;

import kotlin.jvm.functions.Function0;

/**
 * The version-10 session step (reported as 5). Index 0 creates session_incident, the sessions' incidents; any other index builds the
 * version-9 step. The change is the part of the full session schema that no other step makes.
 */
public final class AddFatalHangsMigration extends LambdaBase implements Function0 {
    public final SessionDatabaseMigration owner;
    public final int caseIndex;

    public AddFatalHangsMigration(SessionDatabaseMigration owner, int v) {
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
                owner.database.execSQL("CREATE TABLE IF NOT EXISTS session_incident ( id INTEGER,session_id TEXT,incident_id TEXT,incident_type TEXT,validation_status INTEGER DEFAULT 0 )");
                return Unit.INSTANCE;
            default:
                return new SessionDatabaseMigration(owner.database, 9);
        }
    }
}
