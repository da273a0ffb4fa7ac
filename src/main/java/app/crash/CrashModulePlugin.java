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

    public CrashModulePlugin(Context context) {
        appContext = context;
        dispatch.EventDispatcher.register(event -> {
            if (event instanceof CoreEvent) {
                onDelegates(new uiactions.CallbackDispatcher(5, event));
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    /** Once the SDK is built (its lifecycles read that state when they attach): as app.di2.AppModuleBuilder kinds 1
     * and 0 do (left out: it lacks Koin's internals), attach, then start. */
    public void start(Context context) {
        for (Lifecycle delegate : delegates) {
            delegate.onAttach(context);
        }
        for (Lifecycle delegate : delegates) {
            delegate.onStart(context);
        }
    }

    /** Calls the function on each lifecycle, in order. */
    public void onDelegates(kotlin.jvm.functions.Function1 call) {
        for (Lifecycle delegate : delegates) {
            call.invoke(delegate);
        }
    }
}
