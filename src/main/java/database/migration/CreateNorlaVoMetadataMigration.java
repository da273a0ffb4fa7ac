/*
 * Supplies one link of the session migration chain. With caseIndex 0, invoke creates
 * session_replay_metadata; with any other index, it builds the SessionDatabaseMigration for index
 * 1, the step below index 2.
 */
package database.migration;

import kotlin.Unit;

import lambdas.LambdaBase;

import kotlin.jvm.functions.Function0;

public final class CreateNorlaVoMetadataMigration extends LambdaBase implements Function0 {
    public final SessionDatabaseMigration owner;
    public final int caseIndex;

    public CreateNorlaVoMetadataMigration(SessionDatabaseMigration owner,int v) {
        super(0);
        caseIndex=v;
        this.owner=owner;
    }


    @Override
    public final Object invoke() {
        int index = caseIndex;
        SessionDatabaseMigration owner = this.owner;
        switch (index) {
            case 0:
                // The table has no primary key or unique constraint, so duplicate rows are
                // accepted.
                owner.database.execSQL("CREATE TABLE IF NOT EXISTS session_replay_metadata ( suuid TEXT,start_time INTEGER,partial_id INTEGER,status TEXT )");
                return Unit.INSTANCE;
            default:
                return new SessionDatabaseMigration(owner.database,1);
        }
    }
}
