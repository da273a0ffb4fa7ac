/*
 * Store for the network logs: its files go under the network-logs folder (factory kind 1), and
 * runIfEnabled does nothing while the NETWORK_LOGS feature is off. Events are scheduled through
 * execute as SuspendEffect code 8. Crash reports go through enqueueTask as DeferredCall code 3,
 * and the caller gets that task's FutureTask back.
 */
package app.logs;

import app.anr2.SuspendEffect;
import analytics.files.FileSelector;
import app.config.FileIo;
import callables.DeferredCall;
import events.CoreEvent;
import crash.CrashUserData;

import java.util.concurrent.FutureTask;

public final class NetworkLogsStore
    extends AsyncStore
    implements ReportEnqueuer,
    LogExecutor {
    public final LogDirectoryFactory directory = new LogDirectoryFactory(1);
    public final String name;

    public NetworkLogsStore(com.instabug.library.util.threading.KeyedExecutor keyedExecutor, LogTask logTask) {
        super(keyedExecutor, logTask);
        this.name = "Network logs";
    }

    @Override
    public final void enqueue(CoreEvent event) {
        this.execute(new SuspendEffect(this, event, 8));
    }

    @Override
    public final FutureTask enqueueReport(CrashUserData report, FileSelector selector) {
        return this.enqueueTask(new DeferredCall(3, this, selector, report));
    }

    @Override
    public final void runIfEnabled() {
        // The flag is read on every call, so turning it off stops later inherited runs without
        // rebuilding the store.
        if (!FileIo.isFeatureEnabled("NETWORK_LOGS")) {
            return;
        }
        super.runIfEnabled();
    }

    @Override
    public final String getExecutorName() {
        return "dh-network-logs-store-exec";
    }

    @Override
    public final String getStoreName() {
        return this.name;
    }

    @Override
    public final LogDirectoryFactory getDirectory() {
        return this.directory;
    }
}
