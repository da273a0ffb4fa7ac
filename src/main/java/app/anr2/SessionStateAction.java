/*
 * Runs one of four state steps for a BackgroundAnrPlugin, chosen by an integer kind, and invoke
 * always delegates to runForState. Kind 1 computes and logs the plugin's enabled flag, removes its
 * watcher and schedules a screenshot cache operation when it is off, warns when the feature is
 * unavailable, and migrates old ANRs when version 2 is on. Kind 2 records state, consents to
 * cleansing and schedules a screenshot cache operation. Kind 0 starts the monitor manager and any
 * other kind reports and baselines existing ANRs, both only while the plugin is enabled.
 */
package app.anr2;

import android.content.Context;
import app.anr4.AnrSettingsImpl;
import locator.DatabaseProvider;
import app.jobs.EntryUpdateTask;
import app.jobs.ReproScreenshotsCache;
import app.kotlin.checks.Intrinsics;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;
import logging.InstabugLog;
import app.monitoring.MonitorManager;
import app.operations.KeyedOperation;
import app.operations.KeyedTaskRunnable;
import app.operations.Operations;
import timing.TimeSource;
import coroutines.CoroutineUtils;
import com.instabug.library.util.threading.KeyedExecutor;
import core.CoreServices;

public final class SessionStateAction extends LambdaBase implements Function0 {
    public final int kind;
    /**
     * The plugin whose enabled flag the steps read and, for kind 1, write.
     */
    public final BackgroundAnrPlugin state;

    public SessionStateAction(BackgroundAnrPlugin backgroundAnrPlugin, int kind) {
        super(0);
        this.kind = kind;
        this.state = backgroundAnrPlugin;
    }

    public final void runForState() {
        int currentKind = this.kind;
        BackgroundAnrPlugin plugin = this.state;
        switch (currentKind) {
            case 0:
                // Reads the flag as last set, for example by kind 1, without recomputing it.
                if (plugin.enabled) {
                    // reads the lazy field so that its holder class is initialized
                    Lazy anrConfigs = BgAnrModule.availability;
                    MonitorManager monitorManager = MonitorManager.getInstance();
                    Intrinsics.checkNotNullExpressionValue(monitorManager, "getInstance()");
                    monitorManager.start();
                }
                return;
            case 1: {
                plugin.getClass();
                // Overwrites the flag each time this kind runs, so later runs of kind 0 or the
                // default kind see the fresh value.
                plugin.enabled = BackgroundAnrPlugin.isAnrEnabled();
                CoroutineUtils.logDebug("ANRs-V2 -> Initial state = " + plugin.enabled);
                if (!plugin.enabled) {
                    Lazy anrConfigs = BgAnrModule.availability;
                    // Runs only when the plugin is disabled: watcher key 3 is removed, then a
                    // cache operation is scheduled on the cache's keyed executor under the
                    // operation's key.
                    DatabaseProvider.getWatcherManager().removeWatcher(3);
                    ReproScreenshotsCache cache = (ReproScreenshotsCache) CoreServices.getReproScreenshotsCache();
                    EntryUpdateTask task = Operations.createOperation(cache, cache, 3, 0);
                    KeyedOperation operation = Operations.prepare((KeyedExecutor) cache.executor,
                            "repro-screenshots-dir-op-exec", task);
                    KeyedTaskRunnable runnable = new KeyedTaskRunnable(operation, 3, 2);
                    ((KeyedExecutor) operation.executor).executeKeyed(operation.key, runnable);
                }
                // The warning is logged whenever the availability checker reports unavailable,
                // whatever the enabled flag says.
                if (!((BgAnrAvailabilityChecker) BgAnrModule.getAvailability()).isAvailable()) {
                    InstabugLog.logWarning("IBG-CR", "Background ANR wasn't enabled as the feature seems to be disabled for your Instabug company account. Please contact support for more information.");
                }
                // Migration here depends only on the version 2 setting and a non-null context, not
                // on the enabled flag.
                if (((AnrSettingsImpl) ((BgAnrAvailabilityChecker) BgAnrModule.getAvailability()).anrConfigs).isAnrV2Enabled()) {
                    Context context = com.instabug.library.h_2.c();
                    if (context != null) {
                        plugin.migrateOldAnrs(context);
                    }
                }
                return;
            }
            case 2: {
                plugin.getClass();
                Lazy anrConfigs = BgAnrModule.availability;
                // Unlike the cleanup in kind 1, these steps run unconditionally.
                DatabaseProvider.getStateStore().setState(3, 1);
                DatabaseProvider.getWatcherManager().consentOnCleansing(3);
                ReproScreenshotsCache cache = (ReproScreenshotsCache) CoreServices.getReproScreenshotsCache();
                EntryUpdateTask task = Operations.createOperation(cache, cache, 3, 1);
                KeyedOperation operation = Operations.prepare((KeyedExecutor) cache.executor,
                        "repro-screenshots-dir-op-exec", task);
                // Same scheduling shape as kind 1, but the operation gets 1 instead of 0 and the
                // runnable gets 1 instead of 2.
                KeyedTaskRunnable runnable = new KeyedTaskRunnable(operation, 3, 1);
                ((KeyedExecutor) operation.executor).executeKeyed(operation.key, runnable);
                return;
            }
            default:
                if (plugin.enabled) {
                    // Existing ANRs are reported before the time for key 3 is set to now and the
                    // baseline file is written.
                    BackgroundAnrPlugin.reportExistingAnrs();
                    Lazy anrConfigs = BgAnrModule.availability;
                    DatabaseProvider.getStateStore().setTime(3, TimeSource.now());
                    plugin.createBaselineFile();
                    Context context = com.instabug.library.h_2.c();
                    // Migration is skipped without error when no context is available.
                    if (context != null) {
                        plugin.migrateOldAnrs(context);
                    }
                }
                return;
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // All branches do the same thing; the kind only matters inside runForState.
        switch (this.kind) {
            case 0:
                runForState();
                return unit;
            case 1:
                runForState();
                return unit;
            case 2:
                runForState();
                return unit;
            default:
                runForState();
                return unit;
        }
    }
}
