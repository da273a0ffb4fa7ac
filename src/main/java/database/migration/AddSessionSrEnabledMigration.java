/*
 * Supplies one link of the session migration chain. With caseIndex 0, invoke adds sr_enabled to
 * session_table; with any other index, it builds the SessionDatabaseMigration for index 2, the
 * step below index 3.
 */
package database.migration;

import kotlin.Unit;

import lambdas.LambdaBase;

import kotlin.jvm.functions.Function0;

public final class AddSessionSrEnabledMigration extends LambdaBase implements Function0 {
    public final SessionDatabaseMigration owner;
    public final int caseIndex;

    public AddSessionSrEnabledMigration(SessionDatabaseMigration owner,int v) {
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
                // DEFAULT 1 makes every existing session row read sr_enabled as 1.
                owner.database.execSQL("ALTER TABLE session_table ADD COLUMN sr_enabled  INTEGER DEFAULT 1");
                return Unit.INSTANCE;
            default:
                return new SessionDatabaseMigration(owner.database,2);
        }
    }
}
