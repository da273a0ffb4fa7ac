package replay;

import app.monitoring.LoggingController;
import app.monitoring.MonitoringSpanHandle;
import app.monitoring.MonitoringStore;
import app.monitoring.NorlaVoMonitor;
import app.scheduling.LoggingSchedulerHolder;

import com.instabug.library.util.threading.KeyedExecutor;
import com.instabug.library.util.threading.d_2;

import database.NorlaVoComponents;

import java.util.concurrent.Executors;

import lazy.LazyValue;

import norlavo.NorlaVoController;

/**
 * Session replay's service locator: the replay controller (mainLazy) and its monitoring
 * (monitorLazy), each made on first use and shared after.
 */
public final class ReplayLocator {

    /** The replay controller (a NorlaVoController). */
    public static final LazyValue mainLazy = new LazyValue(() -> new NorlaVoController(new NorlaVoComponents()));

    /** Session replay's sink of user steps (an app.common.EntryCapturer). */
    public static final LazyValue entryCapturerLazy = new LazyValue(app.common.EntryCapturer::new);

    /** Session replay's monitoring (a NorlaVoMonitor), on its own ordered executor and data store. */
    public static final LazyValue monitorLazy = new LazyValue(ReplayLocator::createMonitor);

    private ReplayLocator() {
    }

    private static NorlaVoMonitor createMonitor() {
        MonitoringSpanHandle spanHandle = new MonitoringSpanHandle();
        MonitoringStore store = new MonitoringStore(new KeyedExecutor(d_2.j("IBG-SR-monitoring-store")),
                new LoggingSchedulerHolder(Executors.newSingleThreadScheduledExecutor()), spanHandle);
        return new NorlaVoMonitor(new KeyedExecutor(d_2.j("IBG-SR-monitor")), store, spanHandle, new LoggingController());
    }
}
