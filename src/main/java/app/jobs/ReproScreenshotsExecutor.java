/*
 * Base for components that run their work on a keyed executor under a per-instance key. configure
 * queues work built from the config provider under that key. awaitResult submits a flow task under
 * the same key and blocks until its Boolean result arrives. hasPending reports whether the
 * listeners set is non-empty. Subclasses supply clearCache and a key mapper.
 */
package app.jobs;

import app.anr2.ActionRunnable;
import app.anr2.SuspendEffect;
import app.flow.store.FlowTask;
import app.kotlin.checks.Intrinsics;
import callables.FlowCallable;
import com.instabug.library.util.threading.KeyedExecutor;
import com.instabug.library.util.threading.KeyedTaskQueue;
import functions.ErrorMapper;

import java.util.LinkedHashSet;
import java.util.concurrent.ExecutionException;

public abstract class ReproScreenshotsExecutor implements ConfigContributor {

    public final KeyedTaskQueue executor;
    public final String key;
    public final LinkedHashSet listeners;

    public abstract void clearCache();

    public abstract ErrorMapper getKeyMapper();

    public ReproScreenshotsExecutor(KeyedExecutor executor, String key) {
        super();
        this.executor = executor;
        this.key = key;
        this.listeners = new LinkedHashSet();
    }

    @Override
    public final void configure(ConfigProvider configProvider) {
        Intrinsics.checkNotNullParameter(configProvider, "configProvider");
        ((KeyedExecutor) this.executor).executeKeyed(this.key, new ActionRunnable(new SuspendEffect(10, configProvider, this), 7));
    }

    public final boolean awaitResult() throws InterruptedException, ExecutionException {
        // Unboxing throws NullPointerException if the task yields null.
        return (Boolean) ((KeyedExecutor) this.executor).submitKeyed(this.key, new FlowCallable(new FlowTask(12, this), 2)).get();
    }

    /**
     * Returns whether any listener is registered.
     */
    public final boolean hasPending() {
        return !this.listeners.isEmpty();
    }
}
