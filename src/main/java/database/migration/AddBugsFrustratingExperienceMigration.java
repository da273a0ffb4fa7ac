/*
 * Supplies one link of the session migration chain. With caseIndex 0, invoke adds two columns to
 * bugs_table; with any other index, it builds the SessionDatabaseMigration for index 6, the step
 * below index 7.
 */
package database.migration;

import kotlin.Unit;

import lambdas.LambdaBase;

import kotlin.jvm.functions.Function0;

public final class AddBugsFrustratingExperienceMigration extends LambdaBase implements Function0 {
    public final SessionDatabaseMigration owner;
    public final int caseIndex;

    public AddBugsFrustratingExperienceMigration(SessionDatabaseMigration owner,int v) {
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
                // Existing rows read 0 for the integer id and NULL for the text id after these two
                // statements, which run one after the other.
                owner.database.execSQL("ALTER TABLE bugs_table ADD COLUMN initial_frustrating_experience_id INTEGER DEFAULT 0");
                owner.database.execSQL("ALTER TABLE bugs_table ADD COLUMN backend_frustrating_experience_id TEXT DEFAULT NULL");
                return Unit.INSTANCE;
            default:
                return new SessionDatabaseMigration(owner.database,6);
        }
    }
}
