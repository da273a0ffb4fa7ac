package app.crash;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

import app.anr2.BackgroundAnrPlugin;
import app.anr3.AnrPlugin;
import app.lifecycle4.Lifecycle;
import app.rallator.RallaTorLifecycle;
import events.CoreEvent;

/**
 * The crash module of the SDK (a feature module the plugins manager d_2 registers): it holds the crash module's
 * lifecycles (early crashes, ANRs, fatal hangs, background ANRs), attaches and starts them with the module, and hands
 * them each core event of the core event bus (dispatch.EventDispatcher).
 */
public final class CrashModulePlugin extends com.instabug.library.core.plugin.a_2 {
    public final List<Lifecycle> delegates = Arrays.asList(new RallaTorLifecycle(), new AnrPlugin(0), new AnrPlugin(1),
            new BackgroundAnrPlugin());

    /** The app terminations' snapshot captor (the terminations' part of the module's start). */
    public final app.lifecycle2.TerminationSnapshotCaptor snapshotCaptor;

    public CrashModulePlugin(Context context) {
        appContext = context;
        dispatch.EventDispatcher.register(event -> {
            if (event instanceof CoreEvent) {
                onDelegates(new uiactions.CallbackDispatcher(5, event));
            }
            // The once-a-day diagnostics sync (the stored non-fatals' counts) on its executor, while the SDK is available
            // and on: its availability comes with the features.
            if (event instanceof events.FeaturesFetchedEvent) {
                new app.common.DispatchingHandler(24).runSetup();
            }
            // A session's start wakes the lifecycles, its end puts them to sleep.
            if (event instanceof events.SessionStartedEvent) {
                // the session's directory in the crashes cache, by its start time (its termination snapshot goes there)
                locator.DatabaseProvider.getSessionCache().fileName = String.valueOf(((events.SessionStartedEvent) event).startTime);
                onDelegates(app.di2.WakeReference.INSTANCE);
            } else if (event == events.SessionEvent.ENDED) {
                onDelegates(app.di2.SleepReference.INSTANCE);
            }
            return kotlin.Unit.INSTANCE;
        });
        // The old sessions' directories stay until the terminations' detection has read them.
        locator.DatabaseProvider.getSessionCache().addWatcher(app.lifecycle2.TerminationsDetector.WATCHER_ID);
        // Made once the SDK is built (its lifecycles read that state when they attach): as app.di2.AppModuleBuilder
        // kinds 1 and 0 do (left out: it lacks Koin's internals), attach, then start.
        for (Lifecycle delegate : delegates) {
            delegate.onAttach(context);
        }
        for (Lifecycle delegate : delegates) {
            delegate.onStart(context);
        }
        // The crashes kept before are sent, each from its stage, off the main thread.
        com.instabug.library.util.threading.d_2.p(() -> crashes.CrashSync.syncCrashes(context));
        // The terminations' snapshot of the running session, taken every getDelay() seconds on the captor's executor
        // (FlowTask 4): its host gives the session's directory and the SDK's context.
        apm.store.ApmDataHandler host = new apm.store.ApmDataHandler();
        host.isProcessing = name -> java.util.concurrent.Executors.newSingleThreadScheduledExecutor();
        host.valueOrNull = () -> locator.DatabaseProvider.getSessionCache().getCurrentSessionDirectory();
        host.getContext = com.instabug.library.h_2::c;
        snapshotCaptor = new app.lifecycle2.TerminationSnapshotCaptor(host);
        ((java.util.concurrent.ScheduledExecutorService) new app.flow.store.FlowTask(4, snapshotCaptor).invoke())
                .scheduleWithFixedDelay(snapshotCaptor::execute, 0, snapshotCaptor.getDelay(), java.util.concurrent.TimeUnit.SECONDS);
        snapshotCaptor.onStart();
        // The terminations' detection runs at the app's first start (DispatchWrapper's last kind: its first STARTED
        // lifecycle event), on its own executor.
        app.lifecycle2.ProgressListener terminations = new app.lifecycle2.ProgressListener(com.instabug.library.util
                .threading.ThreadPools.getSingleThreadExecutor("terminations"), new app.lifecycle2.TerminationsDetector(context, System.currentTimeMillis()));
        terminations.subscription = app.runtime.EventQueue.instance.subscribe(new app.dispatch2.DispatchWrapper(4, terminations));
    }

    /** The SDK's pause (d_2.i) stops the lifecycles. */
    @Override
    public void stop() {
        onDelegates(app.di2.StopReference.INSTANCE);
    }

    /** Calls the function on each lifecycle, in order. */
    public void onDelegates(kotlin.jvm.functions.Function1 call) {
        for (Lifecycle delegate : delegates) {
            call.invoke(delegate);
        }
    }
}
