/*
 * Drives one of two features, chosen once by which constructor ran: mode 0 handles screen loading
 * and mode 1 handles UI traces, and every switch sends any mode other than 0 to the mode 1 branch.
 * The schedule methods only post tasks on the executor, and those tasks call back into
 * startFeature, stopScreenLoading and the other methods here. The shared mutable state is the
 * three lazily created callbacks milaTia, screenLoadingTrace and milaTiaEntry, each registered in
 * traceStore when created and removed and nulled on teardown. Several fields hold different
 * concrete types per mode and are cast where used, so a method must only run in the mode its casts
 * expect.
 */
package app.screenloading;

import android.content.Context;

import app.common.TraceConfig;

import app.common.ui.DiagnosticsJson;

import config.InstanceFactory;

import app.runtime.MultiTaskHandler;

import coroutines.CoroutineUtils;

import database.CacheDatabase;

import database.DatabaseHolder;

import app.dispatch2.TraceTaskHandler;

import app.lifecycle.ActivityCallback;

import app.lifecycle.ActivityCallbackDispatcher;

import app.lifecycle6.ActivityLifecycleDispatcher;

import app.lifecycle6.ScreenLoadingReporter;

import app.rx.factory.Observables;

import app.screen.ScreenMetricsTracker;

import app.instabug.InstabugSdkHelper;

import app.timing.TimestampTask;

import app.tracing.TaskDispatcher;

import app.milatia.CpMilaTiaHandler;

import app.milatia.MilaTiaCacheWriter;

import app.uitraceprovider.MilaTiaHandlerProvider;

import app.milatia.records.MilaTiaRecord;

import app.uitracetasks.UiTracesTask;

import app.util3.InstabugHelper;

import apm.log.ApmLogger;

import api.ThrowingFunction;

import api.ValueSupplier;

import com.google.common.reflect.f_2;

import drawing.ServiceProvider;

import base.Results;

import kotlin.Unit;

import featureflags.FeatureFlagsCache;

import featureflags.FeatureFlagsCache;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class ScreenLoadingFeature {

    public final InstanceFactory screenLoadingFactory;
    public final InstanceFactory traceProvider;
    /**
     * Set to 0 by the first constructor and 1 by the second, and never changed afterwards.
     */
    public final int mode;
    public final InstanceFactory contextProvider;
    public final InstanceFactory milaTiaFactory;

    public ScreenLoadingFeature(FeatureFlagsCache settings, Executor executor, InstabugSdkHelper deviceInfo, Observables screenLoadingFactory, ServiceProvider milaTiaFactory, ActivityCallbackDispatcher traceStore, InstabugSdkHelper traceCacheProvider, TaskDispatcher stopper, ApmLogger logger, ServiceProvider traceProvider, f_2 contextProvider) {
        // In mode 0, traceProvider supplies a Context, traceCacheProvider is a ValueSupplier and
        // stopper is a TaskDispatcher. milaTiaEntry starts null.
        mode=0;
        this.settings = settings;
        this.executor = executor;
        this.deviceInfo = deviceInfo;
        this.screenLoadingFactory = screenLoadingFactory;
        this.milaTiaFactory = milaTiaFactory;
        this.traceStore = traceStore;
        this.traceCacheProvider = traceCacheProvider;
        this.stopper = stopper;
        this.logger = logger;
        this.traceProvider = traceProvider;
        this.contextProvider = contextProvider;
    }

    public ScreenLoadingFeature(ActivityCallbackDispatcher traceStore, InstabugSdkHelper screenLoadingFactory, MilaTiaHandlerProvider milaTiaFactory, Observables traceProvider, FeatureFlagsCache settings, Executor executor, TraceTaskHandler traceCacheProvider, TraceConfig stopper, ServiceProvider milaTiaEntry, InstabugSdkHelper deviceInfo, ApmLogger logger, ServiceProvider contextProvider) {
        // In mode 1, traceCacheProvider is a TraceTaskHandler and stopper a TraceConfig, and
        // milaTiaEntry starts as the given provider rather than null.
        mode=1;
        this.traceStore = traceStore;
        this.screenLoadingFactory = screenLoadingFactory;
        this.milaTiaFactory = milaTiaFactory;
        this.traceProvider = traceProvider;
        this.settings = settings;
        this.executor = executor;
        this.traceCacheProvider = traceCacheProvider;
        this.stopper = stopper;
        this.milaTiaEntry = milaTiaEntry;
        this.deviceInfo = deviceInfo;
        this.logger = logger;
        this.contextProvider = contextProvider;
    }

    public final InstabugSdkHelper deviceInfo;
    public final FeatureFlagsCache settings;
    /**
     * Typed Object because it holds a ValueSupplier in mode 0 and a TraceTaskHandler in mode 1;
     * each use casts it.
     */
    public final Object traceCacheProvider;
    public final ApmLogger logger;
    public final ActivityCallbackDispatcher traceStore;
    /**
     * milaTia, screenLoadingTrace and milaTiaEntry are null when not installed. The null check
     * before each creation keeps each one registered in traceStore at most once.
     */
    public ActivityCallback milaTia;
    /**
     * Like traceCacheProvider, this is a TaskDispatcher in mode 0 and a TraceConfig in mode 1.
     */
    public final Object stopper;
    public final Executor executor;

    /**
     * Mode 0 keeps a ScreenMetricsTracker here; mode 1 keeps the callback made by
     * screenLoadingFactory.
     */
    public Object screenLoadingTrace;


    public Object milaTiaEntry;

    /**
     * Mode 0 posts kind 1, which calls startFeature only when UI loading is fully enabled; mode 1
     * posts UiTracesTask with 0.
     */
    public final void scheduleRefresh() {
        Executor executor = this.executor;
        switch (mode){
            case 0:
                executor.execute(new ScreenLoadingTask(this, 1));
                break;

            default:
                executor.execute(new UiTracesTask(this, 0));
                break;

        }
    }

    /**
     * Mode 0 posts kind 2, which reports and clears cached screen loads.
     */
    public final void scheduleWithTimestamp() {
        Executor executor = this.executor;
        switch (mode){
            case 0:
                executor.execute(new ScreenLoadingTask(this, 2));
                break;

            default:
                // Both clocks are read on the calling thread before posting, so the timestamp
                // marks the call, not the moment the task runs.
                long nanoTime = System.nanoTime();
                long currentTimeMillis = System.currentTimeMillis();
                // timestamp in microseconds
                long timestamp = this.isOnPreferredNetwork()? nanoTime / 1000 : 1000 * currentTimeMillis;
                executor.execute(new TimestampTask(1, timestamp, this));
                break;

        }
    }

    /**
     * Mode 0 posts kind 0, which starts or stops the feature depending on isUiLoadingFullyEnabled.
     */
    public final void scheduleStop() {
        Executor executor = this.executor;
        switch (mode){
            case 0:
                executor.execute(new ScreenLoadingTask(this, 0));
                break;

            default:
                executor.execute(new UiTracesTask(this, 1));
                break;

        }

    }

    public final void startFeature() {
        // Stays Unit unless the body throws, so exceptionOrNull below yields null on success and
        // the caught error otherwise.
        Object result = Unit.INSTANCE;

        ActivityCallbackDispatcher store = traceStore;
        ApmLogger logger = this.logger;
        switch (mode){
            case 0: {
                try {
                    // The two mode 0 paths are alternatives: when the platform check passes, the
                    // tracker and its entry are installed; otherwise only the reporter is.
                    if (this.isFeatureEnabled()) {
                        this.updateUiTraces();
                    } else if (this.milaTia == null) {
                        Object created = this.milaTiaFactory.create();
                        // The reporter is registered before being stored, so if addCallback
                        // throws, milaTia stays null and the next start retries.
                        store.addCallback((ActivityCallback) created);
                        this.milaTia = (ScreenLoadingReporter) created;
                    }
                } catch (Throwable e) {
                    result = CoroutineUtils.createFailure(e);
                }

                Throwable error = Results.exceptionOrNull(result);
                if (error != null) {
                    // Failures are logged, not rethrown, so callers on the executor never see
                    // them.
                    DiagnosticsJson.reportError(logger, "Error while starting ScreenLoading feature", error);
                }
                break;
            }

            default: {
                try {
                    if (this.isFeatureEnabled()) {
                        // A null from traceProvider registers nothing; a non-null callback is
                        // flushed before it joins traceStore.
                        ActivityCallback callback = (ActivityCallback) this.traceProvider.create();
                        if (callback != null) {
                            callback.onFlush();
                            store.addCallback(callback);
                        }
                    }

                    // With UI hang on, exactly one installer runs. In mode 1, stopScreenLoading
                    // creates screenLoadingTrace, and resetUiTraces creates milaTia.
                    if (((FeatureFlagsCache) this.settings).isUiHangEnabled()) {
                        if (this.isOnPreferredNetwork()) {
                            this.stopScreenLoading();
                        } else {
                            this.resetUiTraces();
                        }
                    }
                } catch (Throwable e) {
                    result = CoroutineUtils.createFailure(e);
                }

                Throwable error = Results.exceptionOrNull(result);
                if (error != null) {
                    DiagnosticsJson.reportError(logger, "Error while initializing Ui traces feature", error);
                }
                break;
            }
        }

    }

    /**
     * Both modes compare getPlatform with 2, but mode 0 asks about traceProvider's Context, while
     * mode 1 uses contextProvider's and also needs the MilaTia flag.
     */
    public final boolean isFeatureEnabled() {
        switch (mode){
            case 0:
                Context context = (Context) this.traceProvider.create();
                return InstabugSdkHelper.getPlatform(context) == 2;

            default:
                return isOnPreferredNetwork() && ((FeatureFlagsCache) this.settings).isMilaTiaEnabled();
        }
    }

    /**
     * Called only on mode 1 paths, where it picks the nanoTime clock and chooses stopScreenLoading
     * over resetUiTraces.
     */
    public final boolean isOnPreferredNetwork() {
        Context context = (Context) this.contextProvider.create();
        return InstabugSdkHelper.getPlatform(context) == 2;
    }

    public final void updateUiTraces() throws InterruptedException, ExecutionException {
        switch (mode) {

            case 0: {
                // The tracker is fetched once; if the supplier returns null, no entry is made and
                // the next call asks again.
                if (this.screenLoadingTrace == null) {
                    this.screenLoadingTrace = (ScreenMetricsTracker) ((ValueSupplier) this.traceCacheProvider).get();
                }

                ScreenMetricsTracker tracker = (ScreenMetricsTracker) this.screenLoadingTrace;
                if (tracker != null && this.milaTiaEntry == null) {
                    // The factory's function wraps the tracker into an entry, which is registered
                    // before being stored, so a throwing addCallback leaves milaTiaEntry null for
                    // a retry.
                    Object entry = ((ThrowingFunction) this.screenLoadingFactory.create()).transform(tracker);
                    this.traceStore.addCallback((ActivityCallback) entry);
                    this.milaTiaEntry = (ActivityLifecycleDispatcher) entry;
                }

                return;
            }

            default: {
                // With UI hang on, one of the two handlers is installed and the trace handler may
                // be reset; with it off, both callbacks are torn down and the cached and stored
                // traces are flushed and deleted.
                boolean uiHangEnabled = ((FeatureFlagsCache) this.settings).isUiHangEnabled();
                TraceTaskHandler handlerToReset = null;
                if (uiHangEnabled) {
                    if (this.isOnPreferredNetwork()) {
                        this.stopScreenLoading();
                    } else {
                        this.resetUiTraces();
                    }

                    TraceTaskHandler handler = (TraceTaskHandler) this.traceCacheProvider;
                    FeatureFlagsCache flags = (FeatureFlagsCache) this.settings;
                    int sdkEnabled;
                    // sdkEnabled is 1 only when the MilaTia flag is on and the remote config is
                    // absent or gives true for UI_HANG_SDK_ENABLED, whose default is TRUE. Flag
                    // off gives 0, flag on with no remote config keeps 1, and flag on with the key
                    // false gives 0.
                    if (flags.isMilaTiaEnabled()) {
                        InstabugHelper remoteConfig = flags.remoteConfig;
                        sdkEnabled = 1;
                        if (remoteConfig != null ? !((Boolean) remoteConfig.getTypedValue(Boolean.TRUE, "UI_HANG_SDK_ENABLED")).booleanValue() : false) {
                            sdkEnabled = 0;
                        }
                    } else {
                        sdkEnabled = 0;
                    }

                    // Only a 0 result selects the handler, so resetAll runs only when the SDK side
                    // is off.
                    if (sdkEnabled == 0) {
                        handlerToReset = handler;
                    }

                    if (handlerToReset != null) {
                        handlerToReset.resetAll();
                    }
                } else {
                    // Each callback is finished with onDispatchComplete, removed from traceStore
                    // and its field nulled, so a later install through stopScreenLoading or
                    // resetUiTraces creates a fresh one.
                    ActivityCallback trace = (ActivityCallback) this.screenLoadingTrace;
                    if (trace != null) {
                        trace.onDispatchComplete();
                        this.traceStore.callbacks.remove(trace);
                    }

                    this.screenLoadingTrace = null;
                    CpMilaTiaHandler milaTiaHandler = (CpMilaTiaHandler) this.milaTia;
                    if (milaTiaHandler != null) {
                        milaTiaHandler.onDispatchComplete();
                        this.traceStore.callbacks.remove(milaTiaHandler);
                    }

                    this.milaTia = null;
                    TraceTaskHandler handler = (TraceTaskHandler) this.traceCacheProvider;

                    // Every cached record is dispatched through the handler's lock before the map
                    // is cleared; clearing first would drop them.
                    for (Map.Entry entry : (Set<Map.Entry>) handler.getUiTracesMap().entrySet()) {
                        MilaTiaRecord record = (MilaTiaRecord) entry.getValue();
                        ((MultiTaskHandler) handler.lock).dispatchFrameWrapper(record);
                    }

                    handler.getUiTracesMap().clear();
                    // With no cache writer, stored traces are left alone; with no database holder,
                    // the SQL delete is skipped but the repository is still cleared.
                    MilaTiaCacheWriter cacheWriter = (MilaTiaCacheWriter) ((InstanceFactory) handler.source).create();
                    if (cacheWriter != null) {
                        DatabaseHolder holder = cacheWriter.database.getDatabaseHolder();
                        if (holder != null) {
                            CacheDatabase database = holder.getDatabase();
                            database.execSQL("DELETE FROM apm_ui_traces");
                            synchronized (database) {}
                        }

                        cacheWriter.repository.clearAll();
                    }
                }
                return;
            }
        }


    }


    public final void resetUiTraces() {
        ActivityCallbackDispatcher store = this.traceStore;
        switch (mode){
            case 0: {
                // Mode 0 unregisters the entry and empties the tracker's screens without reporting
                // them, then nulls both so updateUiTraces builds new ones.
                ActivityLifecycleDispatcher entry = (ActivityLifecycleDispatcher) this.milaTiaEntry;
                if (entry != null) {
                    store.callbacks.remove(entry);
                }

                ScreenMetricsTracker tracker = (ScreenMetricsTracker) this.screenLoadingTrace;
                if (tracker != null) {
                    tracker.screens.clear();
                }

                this.milaTiaEntry = null;
                this.screenLoadingTrace = null;
                break;
            }

            default:
                // Mode 1 uses this to install the MilaTia handler: it is flushed, then registered,
                // and stored last, so a failure leaves milaTia null.
                if (this.milaTia == null) {
                    CpMilaTiaHandler handler = (CpMilaTiaHandler) this.milaTiaFactory.create();
                    handler.onFlush();
                    store.addCallback(handler);
                    this.milaTia = handler;
                }
                break;

        }

    }

    public final void stopScreenLoading() {
        ActivityCallbackDispatcher store = this.traceStore;
        switch (mode){
            case 0: {
                Object result;
                try {
                    // The order is: reset the entry and tracker, remove the reporter, then call
                    // d (kind 10 clears the stored UI loading rows). Any failure skips the remaining steps and is logged.
                    this.resetUiTraces();
                    ScreenLoadingReporter reporter = (ScreenLoadingReporter) this.milaTia;
                    if (reporter != null) {
                        store.callbacks.remove(reporter);
                    }

                    // Nulling milaTia lets the next mode 0 startFeature create a new reporter.
                    this.milaTia = null;
                    ((TaskDispatcher)this.stopper).d();
                    result = Unit.INSTANCE;
                } catch (Throwable e) {
                    result = CoroutineUtils.createFailure(e);
                }

                Throwable error = Results.exceptionOrNull(result);
                if (error != null) {
                    DiagnosticsJson.reportError(this.logger, "Error while stopping screenLoading feature", error);
                }
                break;
            }

            default:
                // Mode 1 installs screenLoadingTrace from screenLoadingFactory, flushing it before
                // registering it and storing it only after addCallback returns.
                if (this.screenLoadingTrace == null) {
                    ActivityCallback callback = (ActivityCallback) this.screenLoadingFactory.create();
                    callback.onFlush();
                    store.addCallback(callback);
                    this.screenLoadingTrace = callback;
                }
                break;

        }

    }

}
