package sync;

import app.sessions.filter.V3SessionSync;
import logging.InstabugLog;

import org.json.JSONException;

/**
 * Session sync work queued by kind. Kind 4 (TaskDispatcher kind 20: the session of an NDK crash was found) sends
 * the stored sessions that wait for sync (V3SessionSync.syncSessions); a failure to build the batch is logged.
 */
public final class SessionSyncTask implements Runnable {
    public final int kind;
    public final Object owner;

    public SessionSyncTask(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            V3SessionSync.syncSessions();
        } catch (JSONException e) {
            InstabugLog.error("IBG-Core", "Syncing sessions failed: " + e.getMessage(), e);
        }
    }
}
