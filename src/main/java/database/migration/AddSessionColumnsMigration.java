/*
 * Supplies one link of the session migration chain. With caseIndex 0, invoke adds three columns to
 * session_table; with any other index, it builds the SessionDatabaseMigration for index 0 (schema
 * 10), the step below index 1.
 */
package database.migration;

import android.database.sqlite.SQLiteDatabase;

import kotlin.Unit;

import lambdas.LambdaBase;

import kotlin.jvm.functions.Function0;

public final class AddSessionColumnsMigration extends LambdaBase implements Function0 {
    public final SessionDatabaseMigration owner;
    public final int caseIndex;

    public AddSessionColumnsMigration(SessionDatabaseMigration owner,int v) {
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
                SQLiteDatabase db = owner.database;
                // Existing rows get session_random_id -1, while locale and screen_size stay NULL;
                // SQL keywords are case-insensitive, so the mixed-case spelling works.
                db.execSQL("Alter Table session_table ADD COLUMN  session_random_id  INTEGER DEFAULT -1 ");
                db.execSQL("ALTER TABLE session_table ADD COLUMN  locale  TEXT DEFAULT NULL ");
                db.execSQL("ALTER TABLE session_table ADD COLUMN  screen_size  TEXT DEFAULT NULL ");
                return Unit.INSTANCE;
            default:
                return new SessionDatabaseMigration(owner.database,0);
        }
    }
}
