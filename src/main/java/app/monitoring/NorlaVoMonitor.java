package app.monitoring;

import app.logs.DataStore;
import app.logs.StoreHandle;

import com.instabug.library.util.threading.KeyedExecutor;
import com.instabug.library.util.threading.KeyedTaskQueue;

import kotlin.jvm.functions.Function1;

import logging.IBGLogger;

import uiactions.CallbackDispatcher;

/**
 * Session replay's monitoring: while monitoring is available it keeps the running session's
 * analytics (what was recorded, what was dropped, the error codes seen) and hands them to the
 * monitoring data store. All of its work runs on executor under "sr-monitor-exec".
 */
public final class NorlaVoMonitor implements MonitorCallbacks {
    public final KeyedTaskQueue executor;
    public final DataStore dataStore;
    public final StoreHandle directoryProvider;
    public final LoggingController loggingController;

    public String sessionId;
    public boolean monitoringEnabled = true;
    public MonitoringRootDirectory spanDirectory;
    public MonitoringConfig configurations;
    public SessionAnalytics analytics;

    public NorlaVoMonitor(KeyedExecutor executor, MonitoringStore dataStore, StoreHandle directoryProvider,
            LoggingController loggingController) {
        this.executor = executor;
        this.dataStore = dataStore;
        this.directoryProvider = directoryProvider;
        this.loggingController = loggingController;
    }

    /** A replay session started: its analytics start empty, in a span of its own. */
    public final void onSessionStarted(String uuid) {
        IBGLogger.log("[Monitoring] Session started", "IBG-SR");
        sessionId = uuid;
        analytics = new SessionAnalytics(uuid);
        if (monitoringEnabled) {
            directoryProvider.reset(uuid);
            spanDirectory = directoryProvider.open();
        }
    }

    /** The settings for the running session are recorded: every feature turned off adds its code. */
    public final void applyConfigurations(MonitoringConfig config) {
        ((KeyedExecutor) executor).executeKeyed("sr-monitor-exec", () -> {
            configurations = config;
            mutateAnalytics(new CallbackDispatcher(7, config));
        });
    }

    /** A replay failure is recorded in the running session's analytics by its code. */
    public final void onError(MonitoringException error) {
        ((KeyedExecutor) executor).executeKeyed("sr-monitor-exec", () -> mutateAnalytics(new CallbackDispatcher(8, error)));
    }

    /** Monitoring available or not, as the fetched features say; turned off, it stops. */
    public final void setMonitoringAvailable(boolean available) {
        monitoringEnabled = available;
        if (!available) {
            stopMonitoring();
        }
    }

    /** Drops the running session's analytics and leaves its span; nothing is recorded until a new start. */
    public final void stopMonitoring() {
        IBGLogger.log("[Monitoring] Stopping monitoring", "IBG-SR");
        analytics = null;
        spanDirectory = null;
        directoryProvider.reset(null);
        loggingController.writer = null;
    }

    /** Applies the change to the running session's analytics and stores them; nothing without a session. */
    public final void mutateAnalytics(Function1 mutation) {
        SessionAnalytics current = analytics;
        if (!monitoringEnabled || sessionId == null || current == null) {
            return;
        }
        mutation.invoke(current);
        ((MonitoringStore) dataStore).storeLog(current);
    }
}
