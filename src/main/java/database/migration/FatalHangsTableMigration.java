/*
 * Creates fatal_hangs_table through the owner's database when caseIndex is 0, returning Unit; any
 * other caseIndex instead returns a new SessionDatabaseMigration on the same database with code 8.
 */
package database.migration;

public final class FatalHangsTableMigration extends qs.m_2 implements ps.a_2 {
    public final int caseIndex;
    public final SessionDatabaseMigration owner;

    public FatalHangsTableMigration(SessionDatabaseMigration owner, int caseIndex) {
        super(0);
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final Object f() {
        int caseIndex = this.caseIndex;
        SessionDatabaseMigration owner = this.owner;
        switch (caseIndex) {
            case 0:
                // IF NOT EXISTS lets this run on a database that already has the table without
                // failing; rows that omit uuid store NULL.
                owner.database.execSQL("CREATE TABLE IF NOT EXISTS fatal_hangs_table ( id TEXT,temporary_server_token TEXT,message TEXT,fatal_hang_state TEXT,state TEXT,main_thread_details TEXT,threads_details TEXT,last_activity TEXT,uuid TEXT DEFAULT NULL)");
                return kotlin.Unit.INSTANCE;
            default:
                return new SessionDatabaseMigration(owner.database, 8);
        }
    }
}
