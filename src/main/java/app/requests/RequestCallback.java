package app.requests;

import java.io.IOException;
import java.util.List;

import app.network3.RequestCallbacks;
import app.sessions.config.SessionConfigurations;
import app.sessions.filter.MarkSessionsSynced;
import app.sessions.filter.V3SessionSync;
import com.instabug.library.util.TimeUtils;
import logging.InstabugLog;

/**
 * How a sessions request ended, for the ids it carried. Kind 1 (a V3 sessions batch): on success
 * the sessions become SYNCED, the sync time is kept and the dropped count starts again from 0; a
 * failure (handed over as the response's error) may start the sessions' rate limit, else it is logged.
 */
public final class RequestCallback implements RequestCallbacks {
    public final int kind;
    public final List ids;

    public RequestCallback(int kind, List ids) {
        this.kind = kind;
        this.ids = ids;
    }

    @Override
    public void onStarted() {
    }

    @Override
    public void onSucceeded(Object response) {
        MarkSessionsSynced.INSTANCE.b(ids);
        SessionConfigurations.lastSyncTime.setValue(TimeUtils.currentTimeMillis(), SessionConfigurations.delegatedProperties[5]);
        SessionConfigurations.droppedCount.setValue(0, SessionConfigurations.delegatedProperties[2]);
    }

    @Override
    public void onResponse(Object error) {
        Throwable failure = (Throwable) error;
        if (!V3SessionSync.getSessionManager().handleError(ids, failure)) {
            InstabugLog.logError("IBG-Core", "Something went wrong while syncing sessions", failure);
        }
    }

    @Override
    public void onFailed(IOException error) {
        onResponse(error);
    }
}
