package app.scheduling;

import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A delayed flush of the monitoring store: the latest data waiting in pendingLog, the flush
 * scheduled on executor while it is pending.
 */
public final class LoggingSchedulerHolder {
    public final ScheduledExecutorService executor;
    public final AtomicReference pendingLog = new AtomicReference();
    public Future flushFuture;

    public LoggingSchedulerHolder(ScheduledExecutorService executor) {
        this.executor = executor;
    }
}
