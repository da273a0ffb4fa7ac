/*
 * Holds LazyValue references to the sync handler, an executor, the session repository and the
 * session configuration, each built from a function singleton in the static block. dispatch wraps
 * the given SessionFilterImpl in a DispatchRunnable and hands it to the executor from
 * V3SessionExecutorLazy.
 */
package app.sessions.filter;

import lazy.LazyValue;

import crashes2.DispatchRunnable;

import java.util.concurrent.Executor;

public final class V3SessionDispatcher {
    public static final V3SessionDispatcher INSTANCE = new V3SessionDispatcher();
    public static final LazyValue syncHandler$delegate;
    public static final LazyValue executor$delegate;
    public static final LazyValue sessionRepository$delegate;
    public static final LazyValue sessionConfig$delegate;

    static {
        SyncHandlerLazy syncHandlerLazy = SyncHandlerLazy.INSTANCE;
        syncHandler$delegate = new LazyValue(syncHandlerLazy);
        V3SessionExecutorLazy v3SessionExecutorLazy = V3SessionExecutorLazy.INSTANCE;
        executor$delegate = new LazyValue(v3SessionExecutorLazy);
        SessionRepositoryLazy sessionRepositoryLazy = SessionRepositoryLazy.INSTANCE;
        sessionRepository$delegate = new LazyValue(sessionRepositoryLazy);
        SessionConfigLazy sessionConfigLazy = SessionConfigLazy.INSTANCE;
        sessionConfig$delegate = new LazyValue(sessionConfigLazy);
    }

    /**
     * Returns as soon as the task is queued; the filter runs later on the executor's thread, so an
     * exception it throws never reaches this caller.
     */
    public final void dispatch(SessionFilterImpl sessionFilterImpl) {
        ((Executor) executor$delegate.getValue()).execute(new DispatchRunnable(23, sessionFilterImpl));
    }
}
