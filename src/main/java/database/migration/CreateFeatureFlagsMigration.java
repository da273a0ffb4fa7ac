/*
 * Supplies one link of the session migration chain. With caseIndex 0, invoke creates the
 * feature-flag tables; with any other index, it builds the SessionDatabaseMigration for index 4,
 * the step below index 5.
 */
package database.migration;

import kotlin.Unit;

import lambdas.LambdaBase;

import kotlin.jvm.functions.Function0;

public final class CreateFeatureFlagsMigration extends LambdaBase implements Function0 {
    public final SessionDatabaseMigration owner;
    public final int caseIndex;

    public CreateFeatureFlagsMigration(SessionDatabaseMigration owner,int v) {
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
                // ON CONFLICT IGNORE on the unique key means inserting a duplicate
                // features_flags_key drops the new row without an error.
                owner.database.execSQL("CREATE TABLE IF NOT EXISTS features_flags ( features_flags_id INTEGER PRIMARY KEY  AUTOINCREMENT ,features_flags_key TEXT NOT NULL,features_flags_value TEXT NULL , UNIQUE (features_flags_key) ON CONFLICT IGNORE);");
                // session_serial is unique, so there is one flags row per session, and deleting a
                // session_table row removes it when SQLite foreign key enforcement is on.
                owner.database.execSQL("CREATE TABLE IF NOT EXISTS session_features_flags_table ( id INTEGER PRIMARY KEY  AUTOINCREMENT ,session_serial INTEGER UNIQUE ,features_flags_array TEXT, CONSTRAINT session_serial_foreign_key FOREIGN KEY (session_serial) REFERENCES session_table(session_serial) ON DELETE CASCADE);");
                return Unit.INSTANCE;
            default:
                return new SessionDatabaseMigration(owner.database,4);
        }
    }
}
