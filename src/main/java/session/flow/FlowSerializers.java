package session.flow;

import kotlin.Lazy;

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

}
