package sessionlimits;

import app.config.FileIo;
import app.serialization.ValueProvider;

import database.CacheDatabase;
import database.DatabaseHolder;

/**
 * Keeps at most limit APM sessions in apm_session_table: the oldest ones (by started_at) beyond
 * the limit are deleted. Gives the number of sessions deleted (0 when there is no database).
 */
public final class StoreLimitTask implements ValueProvider {
    public final int limit;

    public StoreLimitTask(int limit) {
        this.limit = limit;
    }

    @Override
    public Object get() {
        DatabaseHolder databaseHolder = FileIo.getDatabaseHolder();
        if (databaseHolder == null) {
            return 0;
        }
        CacheDatabase database = databaseHolder.getDatabase();
        int deleted = database.delete("apm_session_table",
                "session_id NOT IN (SELECT session_id FROM apm_session_table ORDER BY started_at DESC LIMIT ?)",
                new String[]{String.valueOf(limit)});
        return deleted;
    }
}
