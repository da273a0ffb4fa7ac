/*
 * Turns SDK core events and attach calls into operations posted to one ordered background key, and
 * tracks whether early crash capture is on. The flag is true only if the "an_crash_early_capture"
 * preference is set and the main dispatcher is initialized. Sync events dispatch through a trace
 * handler when capture is on, feature events re-read the flag, and attach re-reads it and runs
 * either crash actions plus dispatch or a crash file listing.
 */
package app.rallator;

import android.content.Context;
import android.content.SharedPreferences;

import app.anr2.ActionRunnable;
import app.anr2.SuspendEffect;

import app.async.scope.MainDispatcher;

import functions.Producer;

import events.FeaturesEvent;
import events.CoreEvent;
import events.FeaturesFetchedEvent;
import events.SyncEvent;

import locator.DatabaseProvider;

import app.execmode.ExecModes;
import app.execmode.RequestBuilder;

import app.kotlin.checks.Intrinsics;

import app.lifecycle4.Lifecycle;

import com.instabug.library.util.threading.ThreadPools;

import welvovio.CacheHandler;
import welvovio.RallaTorStore;
import welvovio.ListCrashFilesTask;

/**
 * Crash detection lifecycle manager that handles:
 * <ul>
 *   <li>Early crash collection based on configuration state</li>
 *   <li>Core event processing</li>
 * </ul>
 */
public final class RallaTorLifecycle implements Lifecycle {

    /**
     * Written by refreshEarlyCapture and by the attach op, read by the sync op; all three reach it
     * through submit under the same key.
     */
    public boolean earlyCaptureEnabled;

    public static final void refreshEarlyCapture(RallaTorLifecycle ec) {

        ec.getClass();

        SharedPreferences sharedPrefs = (SharedPreferences) DatabaseProvider.getSettings().preferencesHolder.minimalPreferences.getValue();
        // A missing preferences object counts as disabled, so the flag is false until both the
        // stored setting and MainDispatcher.isInitialized() are true.
        boolean isCrashEnabled = (sharedPrefs != null ? sharedPrefs.getBoolean("an_crash_early_capture", false) : false) && MainDispatcher.isInitialized();

        // Acts only on a change: if the flag was already true and still is, nothing happens.
        if (isCrashEnabled == ec.earlyCaptureEnabled) return;
        ec.earlyCaptureEnabled = isCrashEnabled;

        // Only a switch from on to off queues a ListCrashFilesTask; a switch from off to on just
        // records the new value.
        if (!isCrashEnabled) {

            CacheHandler cacheHandler = DatabaseProvider.getCacheHandler();
            RequestBuilder.Companion.getClass();
            RequestBuilder builder = ExecModes.getDefault();

            RallaTorStore store = (RallaTorStore) cacheHandler;
            store.getClass();
            Intrinsics.checkNotNullParameter(builder, "execMode");
            builder.execute(new ListCrashFilesTask(store, 0));
        }
    }


    @Override
    public final void onSdkCoreEvent(CoreEvent sdkCoreEvent) {
        Intrinsics.checkNotNullParameter(sdkCoreEvent, "sdkCoreEvent");

        // SyncEvent is compared as a singleton; events of any type other than the three handled
        // here are ignored.
        if (Intrinsics.areEqual(sdkCoreEvent, SyncEvent.INSTANCE)) {
            submit(new RallaTorOp(this, 0));
        } else if (sdkCoreEvent instanceof FeaturesEvent) {
            submit(new RallaTorOp(this, 1));
        } else if (sdkCoreEvent instanceof FeaturesFetchedEvent) {

            submit(new SuspendEffect(2, sdkCoreEvent, this));
        }
    }


    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        submit(new RallaTorOp(this, 2));
    }

    @Override
    public final void onStart(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final void onPause() {

    }

    /**
     * Every op is wrapped in an ActionRunnable and posted with ThreadPools.postOrdered under one
     * shared key.
     */
    public final void submit(kotlin.jvm.functions.Function0 op) {
        ThreadPools.postOrdered("early-crashes-lifecycle-op-exec", new ActionRunnable(op, 1));
    }

    @Override
    public final void onDetach() {
    }
}
