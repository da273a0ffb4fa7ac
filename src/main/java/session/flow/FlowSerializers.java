package session.flow;

import config.InstanceFactory;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/**
 * Groups two value providers and an executor; all three are final and assigned once in the
 * constructor.
 */
public final class FlowSerializers {
    public final Lazy startHandler;
    public final Lazy updateHandler;
    public final Executor executor;

    public FlowSerializers(Lazy startHandler, Lazy updateHandler, ExecutorService executor) {
        this.startHandler = startHandler;
        this.updateHandler = updateHandler;
        this.executor = executor;
    }

    /**
     * As the app flows' component makes it: each handler is made by its provider when first used
     * (updateProvider's makes the background updater for a started launch's events, startProvider's
     * the flows cleaner run on a start).
     */
    public FlowSerializers(InstanceFactory updateProvider, InstanceFactory startProvider, ExecutorService executor) {
        this(LazyKt.lazy(startProvider::create), LazyKt.lazy(updateProvider::create), executor);
    }

}
