package app.database.statements;

/** The database that the SDK events' statements run on (the diagnostics DatabaseManager; null before it is made). */
public final class StatementHolder {
    public final Object database;

    public StatementHolder(Object database) {
        this.database = database;
    }
}
