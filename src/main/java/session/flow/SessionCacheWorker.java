/*
 * Bundles an ExecutorService and an AppFlowEndRecorder for the SessionManager role, with a mutable
 * initialized flag that starts false.
 */
package session.flow;

import app.flow.store.AppFlowEndRecorder;

import java.util.concurrent.ExecutorService;

import sessionsync.SessionManager;

public final class SessionCacheWorker implements SessionManager {
    public final ExecutorService executor;
    public final AppFlowEndRecorder cacheStore;
    public boolean initialized;

    public SessionCacheWorker(ExecutorService executor, AppFlowEndRecorder cacheStore) {
        this.executor = executor;
        this.cacheStore = cacheStore;
    }
}
