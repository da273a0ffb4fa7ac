/*
 * Clears the session's network log cache, then zeroes the compose span total and dropped counts in
 * the session metadata table.
 */
package app.session3;

import android.content.ContentValues;

import apm.log.ApmLogger;
import app.runtime.MultiTaskHandler;
import app.compose.ComposeTraceConfigImpl;
import app.apm.repository.ApmRepository;
import database.CacheDatabase;
import app.config.FileIo;
import database.DatabaseHolder;

/**
 * Resets the compose span counts of the session metadata
 */
public final class SessionMetaWriter {

    public final MultiTaskHandler session;

    public final ApmRepository metaDataStore;

    public SessionMetaWriter(MultiTaskHandler session, ApmRepository metaDataStore, ComposeTraceConfigImpl composeTraceConfig, ApmLogger logger) {
        this.session = session;
        this.metaDataStore = metaDataStore;
    }

    /**
     * The cache is cleared even when no database holder is available. The update passes a null
     * where clause and no arguments, and it runs under the repository's lock, so it cannot
     * interleave with other code holding that lock.
     */
    public final void resetSpanCounts() {
        session.clearNetworkLogCache();
        ApmRepository metaDataStore = this.metaDataStore;
        // A null repository throws here, after the cache was cleared but before the database is
        // touched.
        metaDataStore.getClass();
        DatabaseHolder holder = FileIo.getDatabaseHolder();
        if (holder != null) {
            synchronized (metaDataStore.lock) {
                CacheDatabase database = holder.getDatabase();
                ContentValues values = new ContentValues();
                values.put("compose_spans_total_count", 0);
                values.put("compose_spans_dropped_count", 0);
                database.update("apm_session_meta_data", values, null, null);
            }
        }
    }
}
