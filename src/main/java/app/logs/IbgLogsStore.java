/*
 * Store for the IBG logs: its files go under the ibg-logs folder (factory kind 0), and
 * runIfEnabled does nothing while its logs feature flag is off. Events are scheduled through
 * execute as SuspendEffect code 7. Crash reports go through enqueueTask as DeferredCall code 2,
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

public final class IbgLogsStore
    extends AsyncStore
    implements LogExecutor,
    ReportEnqueuer {
    public final LogDirectoryFactory directory = new LogDirectoryFactory(0);
    public final String name;

    public IbgLogsStore(com.instabug.library.util.threading.KeyedExecutor keyedExecutor, LogTask logTask) {
        super(keyedExecutor, logTask);
        this.name = "IBG logs";
    }

    @Override
    public final void enqueue(CoreEvent event) {
        this.execute(new SuspendEffect(this, event, 7));
    }

    @Override
    public final FutureTask enqueueReport(CrashUserData report, FileSelector selector) {
        return this.enqueueTask(new DeferredCall(2, this, selector, report));
    }

    @Override
    public final void runIfEnabled() {
        // The flag is read on every call, so turning it off stops later inherited runs without
        // rebuilding the store.
        if (!FileIo.isFeatureEnabled("INSTABUG_LOGS")) {
            return;
        }
        super.runIfEnabled();
    }

    @Override
    public final String getExecutorName() {
        return "dh-ibg-logs-store-exec";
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
