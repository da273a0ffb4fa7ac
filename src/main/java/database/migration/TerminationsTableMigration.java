/*
 * Creates terminations_table through the owner's database when caseIndex is 0, returning Unit; any
 * other caseIndex returns a new SessionDatabaseMigration on the same database with code 10.
 */
package database.migration;

public final class TerminationsTableMigration extends qs.m_2 implements ps.a_2 {
    public final int caseIndex;
    public final SessionDatabaseMigration owner;

    public TerminationsTableMigration(SessionDatabaseMigration owner, int caseIndex) {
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
                // IF NOT EXISTS makes a repeat run harmless; unlike fatal_hangs_table, id here is
                // INTEGER.
                owner.database.execSQL("CREATE TABLE IF NOT EXISTS terminations_table ( id INTEGER,temporary_server_token TEXT,termination_state TEXT,state TEXT,uuid TEXT DEFAULT NULL)");
                return kotlin.Unit.INSTANCE;
            default:
                return new SessionDatabaseMigration(owner.database, 10);
        }
    }
}
