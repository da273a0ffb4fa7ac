package app.session2;

import java.util.concurrent.Executor;

/** One session's events: the store they go to, the session's id and the executor they are handed over on. */
public final class SessionEvents {
    public final long startTime;
    public final SessionStoreApi store;
    public final Executor executor;

    public SessionEvents(long startTime, SessionStoreApi store, Executor executor) {
        this.startTime = startTime;
        this.store = store;
        this.executor = executor;
    }
}
