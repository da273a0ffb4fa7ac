/*
 * Captures the shared DatabaseManager instance once, at construction, while holding the
 * DiagnosticsManager class lock, and exposes it as a final field.
 */
package app.nonfatal;

import app.database.DatabaseManager;
import diagnostics.DiagnosticsManager;

public final class NonFatalDatabaseProvider {

    public final DatabaseManager database;

    public NonFatalDatabaseProvider() {
        DatabaseManager databaseManager;
        // The lock is on DiagnosticsManager.class, so this lookup is serialized with any other
        // code synchronizing on that class.
        synchronized (DiagnosticsManager.class) {
            databaseManager = DatabaseManager.getInstance();
        }
        this.database = databaseManager;
    }
}
