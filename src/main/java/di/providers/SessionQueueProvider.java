/*
 * Creates a NetworkLogsStore on the shared executor whose LogTask gets 100 and the limit config;
 * every f() call makes new objects.
 */
package di.providers;

import app.logs.LogTask;
import app.logs.NetworkLogsStore;

public final class SessionQueueProvider extends qs.m_2 implements ps.a_2 {
    public static final SessionQueueProvider INSTANCE = new SessionQueueProvider();

    public SessionQueueProvider() {
        super(0);
    }

    @Override
    public final Object f() {
        return new NetworkLogsStore(AppContainer.getExecutor(), new LogTask(100, AppContainer.getLimitConfig()));
    }
}
