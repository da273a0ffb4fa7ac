/*
 * Zero-argument function returning the V3SessionSync singleton; V3SessionDispatcher stores it in
 * its syncHandler LazyValue, so the sync object is always the shared instance.
 */
package app.sessions.filter;

import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;
import services.ServiceRegistry;

public final class SyncHandlerLazy extends LambdaBase implements Function0 {
    public static final SyncHandlerLazy INSTANCE = new SyncHandlerLazy();

    public SyncHandlerLazy() {
        super(0);
    }

    @Override
    public final Object invoke() {
        ServiceRegistry serviceRegistry = ServiceRegistry.INSTANCE;
        return V3SessionSync.INSTANCE;
    }
}
