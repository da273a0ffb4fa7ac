/*
 * Creates an IbgLogsStore on the shared executor, with a LogTask built from 1000 and the limit
 * config from AppContainer; each f() call makes new objects.
 */
package di.providers;

import app.logs.IbgLogsStore;
import app.logs.LogTask;

public final class RequestQueueProvider extends qs.m_2 implements ps.a_2 {
    public static final RequestQueueProvider INSTANCE = new RequestQueueProvider();

    public RequestQueueProvider() {
        super(0);
    }

    @Override
    public final Object f() {
        return new IbgLogsStore(AppContainer.getExecutor(), new LogTask(1000, AppContainer.getLimitConfig()));
    }
}
