/*
 * Runs one lifecycle operation chosen by kind when invoked: 0 handles a sync, 1 re-reads the early
 * capture flag through the owner, and any other value handles attach. Kind 0 acts only if the
 * owner's flag is already on, building a fresh TraceTaskHandler around a CRASH single-thread
 * executor and dispatching it. The attach branch recomputes the flag without comparing it to the
 * old value, then either runs a CrashActionTask followed by dispatch on the shared
 * TraceTaskHandler, or queues a ListCrashFilesTask.
 */
package app.rallator;

import android.content.SharedPreferences;

import app.async.scope.MainDispatcher;

import functions.Producer;

import app.crashproviders.RenlaTroProvider;

import app.runtime.MultiTaskHandler;

import app.di2.CrashListener;

import app.dispatch2.TraceTaskHandler;

import app.execmode.ExecModes;
import app.execmode.RequestBuilder;

import app.kotlin.checks.Intrinsics;

import lambdas.LambdaBase;

import locator.DatabaseProvider;

import kotlin.Unit;

import com.instabug.library.util.threading.ThreadPools;

import crashes2.DispatchRunnable;

import welvovio.CacheHandler;
import welvovio.CrashActionTask;
import welvovio.RallaTorStore;
import welvovio.ListCrashFilesTask;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/**
 * Crash lifecycle operations handler for different lifecycle events.
 * Processes early capture state changes and cache operations.
 */
public final class RallaTorOp extends LambdaBase implements Producer {

    /**
     * RallaTorLifecycle passes 0 for sync, 1 for features and 2 for attach; any value other than 0
     * and 1 takes the attach branch.
     */
    public final int kind;
    public final RallaTorLifecycle owner;

    public RallaTorOp(RallaTorLifecycle rallaTorLifecycle, int i) {
        super(0);
        this.kind = i;
        this.owner = rallaTorLifecycle;
    }


    /**
     * Every kind goes through run(). Returning Unit lets the op serve as a Producer.
     */
    @Override
    public final Object invoke() {
        // All three branches call run, which does the per-kind switch, so invoke always returns
        // Unit.INSTANCE.
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                run();
                break;
            case 1:
                run();
                break;
            default:
                run();
                break;
        }
        return unit;
    }

    public final void run() {

        int kind = this.kind;
        RallaTorLifecycle owner = this.owner;

        switch (kind) {
            case 0:
                // Reads the flag set earlier by refresh or attach; while it is false a sync does
                // nothing.
                if (owner.earlyCaptureEnabled) {

                    CacheHandler cacheHandler = DatabaseProvider.getCacheHandler();
                    MultiTaskHandler executorFactory = DatabaseProvider.getMultiTaskHandler();

                    int corePoolSize = ThreadPools.corePoolSize;
                    ExecutorService execService;
                    // The single-thread executor is fetched while holding the ThreadPools class
                    // lock.
                    synchronized (ThreadPools.class) {
                        execService = ThreadPools.getSingleThreadExecutor("CRASH", false);
                    }

                    Intrinsics.checkNotNullExpressionValue(execService, "getNetworkingSingleThrea\u2026e(IBGNetworkWorker.CRASH)");


                    RenlaTroProvider renlaTroProvider = new RenlaTroProvider();

                    CrashListener rateLimiter = (CrashListener) DatabaseProvider.crashListenerLazy.getValue();


                    // Unlike the attach branch, which reuses DatabaseProvider's TraceTaskHandler,
                    // each sync with capture on builds a new handler from the CRASH executor and
                    // the shared crash listener.
                    TraceTaskHandler executor = new TraceTaskHandler(cacheHandler, executorFactory, execService, renlaTroProvider, rateLimiter);
                    ((Executor) executor.source).execute(new DispatchRunnable(0, executor));


                }
                return;


            case 1:

                RallaTorLifecycle.refreshEarlyCapture(owner);

                return;

            default:


                SharedPreferences sharedPrefs = (SharedPreferences) DatabaseProvider.getSettings().preferencesHolder.minimalPreferences.getValue();

                // Overwrites the flag unconditionally, so attach acts every time: with the
                // preference true and the dispatcher initialized it takes the enabled path,
                // otherwise it lists crash files.
                owner.earlyCaptureEnabled = (sharedPrefs != null ? sharedPrefs.getBoolean("an_crash_early_capture", false) : false) && MainDispatcher.isInitialized();
                if (owner.earlyCaptureEnabled) {

                    CacheHandler cacheHandler = DatabaseProvider.getCacheHandler();

                    DatabaseProvider.getSettings();

                    RequestBuilder.Companion.getClass();

                    RequestBuilder builder = ExecModes.getDefault();


                    RallaTorStore store = (RallaTorStore) cacheHandler;
                    store.getClass();
                    Intrinsics.checkNotNullParameter(builder, "execMode");

                    // The crash action task is handed to the default exec mode before dispatch is
                    // started on the shared trace handler's executor.
                    builder.execute(new CrashActionTask(store, 100, 0));

                    TraceTaskHandler executor = DatabaseProvider.getTraceTaskHandler();
                    ((Executor) executor.source).execute(new DispatchRunnable(0, executor));
                } else {
                    CacheHandler cacheHandler = DatabaseProvider.getCacheHandler();
                    RequestBuilder.Companion.getClass();
                    RequestBuilder builder = ExecModes.getDefault();
                    RallaTorStore store = (RallaTorStore) cacheHandler;
                    store.getClass();
                    Intrinsics.checkNotNullParameter(builder, "execMode");
                    // Same call refreshEarlyCapture makes when capture turns off.
                    builder.execute(new ListCrashFilesTask(store, 0));
                }
        }
    }
}
