/*
 * Takes each delivered log entry and schedules it on the backing store's executor as a
 * SuspendEffect. Any error from the cast or the execute call is caught and logged instead of
 * reaching the deliverer.
 */
package app.logs;

import app.anr2.SuspendEffect;
import app.async.scope.MainDispatcher;
import app.logging.LogEntry;
import base.Results;
import delivery.DataReceiver;
import kotlin.Unit;

public final class LogDataDelegate
    implements DataReceiver {
    public final DataStore logStore;

    public LogDataDelegate(DataStore logStore) {
        this.logStore = logStore;
    }

    @Override
    public final void deliver(Object data) {
        LogEntry logEntry = (LogEntry) data;
        Object result;
        try {
            // The store must be an AsyncStore; otherwise this cast fails, and the failure is
            // logged like any other.
            AsyncStore store = (AsyncStore) this.logStore;
            store.execute(new SuspendEffect(6, store, logEntry));
            result = Unit.INSTANCE;
        }
        catch (Throwable throwable) {
            result = Results.createFailure(throwable);
        }
        MainDispatcher.logIfFailure(result, "Error while delegating data to store.", null, 6);
    }
}
