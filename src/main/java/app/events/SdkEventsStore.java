package app.events;

import android.database.sqlite.SQLiteDatabase;

import java.util.LinkedHashMap;
import java.util.Map;

import app.database.DatabaseManager;
import app.database.statements.StatementHolder;
import database.statements.EntryStatementBinder;
import sdk.event.SdkEventKey;

/**
 * The SDK events' counts: EventDispatchTask posts an event (its count is added to the key's pending count), EventFlushTask
 * flushes the pending counts into sdk_events (added to the count kept there) or clears the table. Both hold
 * "sdk_events_lock".
 */
public final class SdkEventsStore {
    static final String ADD_SQL = "INSERT OR REPLACE INTO sdk_events (key, count) VALUES (?, COALESCE((SELECT count FROM sdk_events WHERE key = ?), 0) + ?)";
    private static SdkEventsStore store;

    public final Object statements;
    private final Map<String, Integer> pending = new LinkedHashMap<>();

    private SdkEventsStore(DatabaseManager databaseManager) {
        this.statements = new StatementHolder(databaseManager);
    }

    /** The store on the current diagnostics database. */
    public static synchronized SdkEventsStore schedulers() {
        DatabaseManager databaseManager = DatabaseManager.getInstance();
        if (store == null || ((StatementHolder) store.statements).database != databaseManager) {
            store = new SdkEventsStore(databaseManager);
        }
        return store;
    }

    public final void post(SdkEventKey event) {
        Integer count = pending.get(event.key);
        pending.put(event.key, (count == null ? 0 : count) + event.count);
    }

    public final void flush() {
        DatabaseManager databaseManager = (DatabaseManager) ((StatementHolder) statements).database;
        if (databaseManager == null) {
            return;
        }
        for (Map.Entry<String, Integer> entry : pending.entrySet()) {
            SdkEventKey event = new SdkEventKey(entry.getKey(), entry.getValue());
            databaseManager.runOnExecutor("DB insertion failed",
                    db -> new EntryStatementBinder(event, 0).b(((SQLiteDatabase) db).compileStatement(ADD_SQL)));
        }
        pending.clear();
    }
}
