/*
 * Supplies one link of the session migration chain. With caseIndex 0, invoke creates bugs_table
 * with all its columns; with any other index, it builds a database2.DatabaseMigration at 2 instead
 * of a SessionDatabaseMigration, so index 8 leads out of this class's chain.
 */
package database.migration;

import kotlin.Unit;

import lambdas.LambdaBase;

import kotlin.jvm.functions.Function0;

public final class CreateBugsTableMigration extends LambdaBase implements Function0 {
    public final SessionDatabaseMigration owner;
    public final int caseIndex;

    public CreateBugsTableMigration(SessionDatabaseMigration owner,int v) {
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
                // IF NOT EXISTS makes this a no-op when bugs_table is already present, and the
                // column list already includes the columns other steps add with ALTER TABLE.
                owner.database.execSQL("CREATE TABLE IF NOT EXISTS bugs_table ( id TEXT PRIMARY KEY,temporary_server_token TEXT,type TEXT,message TEXT,state TEXT,bug_state TEXT,view_hierarchy TEXT,categories_list TEXT,connection_error TEXT DEFAULT NULL,actionable_consent TEXT DEFAULT NULL,initial_frustrating_experience_id INTEGER,backend_frustrating_experience_id TEXT DEFAULT NULL )");
                return Unit.INSTANCE;
            default:
                return new database2.DatabaseMigration(owner.database,2);
        }
    }
}
