/*
 * Keeps one SqlDatabase, passed at construction, in a final public field and has no other
 * behavior.
 */
package holder;

import database.SqlDatabase;

public final class DatabaseHolder {
    public final SqlDatabase dbHolder;

    public DatabaseHolder(SqlDatabase dbHolder) {
        this.dbHolder = dbHolder;
    }
}
