/*
 * Handles the two halves of storing session analytics, and the constructor used picks the half.
 * Kind 0 puts the latest analytics into the scheduler holder's pending reference and, if no flush
 * is waiting, schedules one 3000 ms later that runs the store's flushJob. The other kind writes
 * the given analytics into owner.sessionDirectory through a span decorator keyed by the session
 * id.
 */
package app.monitoring;

import analytics.files.AnalyticsFileProvider;
import analytics.files.NamedFileFinder;
import logging.IBGLogger;
import app.logs.StoreAdapter;
import app.scheduling.LoggingSchedulerHolder;
import app.tracing.TaskDispatcher;
import app.ui.CallbackDispatcher;

import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class StoreFlushTask implements Runnable {
	public final int kind;
	public final MonitoringStore owner;
	public final SessionAnalytics data;

	/**
	 * The argument order alone picks the kind. Store first gives 0, the scheduling path used by
	 * storeLog.
	 */
	public StoreFlushTask(MonitoringStore owner, SessionAnalytics data) {
		this.kind = 0;
		this.owner = owner;
		this.data = data;
	}

	/**
	 * Data first gives kind 1, the direct write into the session directory.
	 */
	public StoreFlushTask(SessionAnalytics data, MonitoringStore owner) {
		this.kind = 1;
		this.data = data;
		this.owner = owner;
	}

	@Override
	public final void run() {
		int kind = this.kind;
		SessionAnalytics data = this.data;
		MonitoringStore owner = this.owner;
        switch (kind) {
            case 0: {
                kr.c_2.o(owner, "this$0");
                kr.c_2.o(data, "$log");
                LoggingSchedulerHolder holder = owner.schedulerHolder;
                holder.getClass();
                CallbackDispatcher flush = owner.flushJob;
                kr.c_2.o(flush, "job");
                ((AtomicReference) holder.pendingLog).set(data);
                Future future = (Future) holder.flushFuture;
                // schedule a new flush only when none is still pending
                if (future == null || future.isDone()) {
                    TaskRunnable flushTask = new TaskRunnable(5, holder, flush);
                    // For example, logs at 0 s and 1 s schedule a single flush at 3 s. The second
                    // log only replaces the pending value.
                    holder.flushFuture = ((ScheduledExecutorService) holder.executor).schedule(flushTask, 3000L, TimeUnit.MILLISECONDS);
                }
                break;
            }
            default: {
                kr.c_2.o(data, "$data");
                kr.c_2.o(owner, "this$0");
                IBGLogger.log("[Monitoring] Flushing monitoring data to data store", "IBG-SR");
                // The file is located by the analytics' own session id, in whichever session
                // directory the store holds when this runs.
                new TaskDispatcher(new StoreAdapter(new AnalyticsFileProvider(), data)).createSpanDecorator(new NamedFileFinder(data.sessionId, 0)).write(owner.sessionDirectory);
                break;
            }
        }
	}
}
