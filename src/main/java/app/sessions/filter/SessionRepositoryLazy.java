/*
 * Zero-argument function returning the OfflineSessionSyncer singleton; V3SessionDispatcher wraps
 * it in its sessionRepository LazyValue instead of referencing the syncer directly.
 */
package app.sessions.filter;

import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;
import services.ServiceRegistry;

public final class SessionRepositoryLazy extends LambdaBase implements Function0 {
    public static final SessionRepositoryLazy INSTANCE = new SessionRepositoryLazy();

    public SessionRepositoryLazy() {
        super(0);
    }

    @Override
    public final Object invoke() {
        ServiceRegistry serviceRegistry = ServiceRegistry.INSTANCE;
        return OfflineSessionSyncer.INSTANCE;
    }
}
