/*
 * Holds the session store and background executor a session module works with. The constructor
 * stores only those two of its eight arguments; the session id and the other providers are taken
 * but not kept.
 */
package app.session2;

import app.kotlin.checks.Intrinsics;
import concurrent.BackgroundExecutor;
import sessionmeta.SessionMetadataProvider;
import executor.MainThreadExecutor;
import registry.InflightRegistry;
import time.TimeProvider;

import java.util.concurrent.Executor;

public final class SessionModule implements SessionListener {
    public final Executor executor;
    public final SessionStoreApi sessionStore;

    public SessionModule(long sessionId, SessionStore sessionStore, TimeProvider tracker, SessionMetadataProvider dispatcher, SessionFactory collector, BackgroundExecutor executor, MainThreadExecutor mainThreadExecutor, InflightRegistry inflightRegistry) {
        // Checks mainThreadExecutor for null even though it is not stored.
        Intrinsics.checkNotNullParameter(mainThreadExecutor, "mainThreadExecutor");
        this.sessionStore = sessionStore;
        this.executor = executor;
    }
}
