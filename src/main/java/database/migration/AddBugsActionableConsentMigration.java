/*
 * Supplies one link of the session migration chain. With caseIndex 0, invoke adds a nullable
 * actionable_consent TEXT column to bugs_table; with any other index, it builds the
 * SessionDatabaseMigration for index 5, the step below index 6.
 */
package database.migration;

import kotlin.Unit;

import lambdas.LambdaBase;

import kotlin.jvm.functions.Function0;

public final class AddBugsActionableConsentMigration extends LambdaBase implements Function0 {
    public final SessionDatabaseMigration owner;
    public final int caseIndex;

    public AddBugsActionableConsentMigration(SessionDatabaseMigration owner,int v) {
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
                // SQLite rejects ADD COLUMN for a column that already exists, so this branch needs
                // a table without it.
                owner.database.execSQL("ALTER TABLE bugs_table ADD COLUMN actionable_consent TEXT DEFAULT NULL");
                return Unit.INSTANCE;
            default:
                return new SessionDatabaseMigration(owner.database,5);
        }
    }
}
