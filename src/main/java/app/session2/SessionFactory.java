package app.session2;

import api.ThrowingFunction;
import concurrent.BackgroundExecutor;

import java.util.concurrent.Executor;

public final class SessionFactory implements ThrowingFunction {
    public final SessionStoreApi store;
    public final Executor executor;

    public SessionFactory(SessionStore sessionStore, BackgroundExecutor backgroundExecutor) {
        this.store = sessionStore;
        this.executor = backgroundExecutor;
    }

    /**
     * sessionId must be a Number, or the cast throws ClassCastException. Each call builds a new
     * SessionEvents that shares this store and executor.
     */
    @Override
    public final Object transform(Object sessionId) {
        return new SessionEvents(((Number) sessionId).longValue(), this.store, this.executor);
    }
}
