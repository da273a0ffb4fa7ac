/*
 * Supplies one link of the session migration chain. With caseIndex 0, invoke adds a nullable
 * connection_error TEXT column to bugs_table; with any other index, it builds the
 * SessionDatabaseMigration for index 3, the step below index 4.
 */
package database.migration;

import kotlin.Unit;

import lambdas.LambdaBase;

import kotlin.jvm.functions.Function0;

public final class AddBugsConnectionErrorMigration extends LambdaBase implements Function0 {
    public final SessionDatabaseMigration owner;
    public final int caseIndex;

    public AddBugsConnectionErrorMigration(SessionDatabaseMigration owner,int v) {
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
                owner.database.execSQL("ALTER TABLE bugs_table ADD COLUMN connection_error TEXT DEFAULT NULL");
                return Unit.INSTANCE;
            default:
                return new SessionDatabaseMigration(owner.database,3);
        }
    }
}
