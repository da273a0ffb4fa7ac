/*
 * Zero-argument function returning the ExperimentStore singleton, whose database V3SessionSync
 * reads for per-session experiments; no new store is created.
 */
package app.sessions.filter;

import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;
import services.ServiceRegistry;
import app.sessions.storage.ExperimentStore;

public final class SessionDbLazy extends LambdaBase implements Function0 {
    public static final SessionDbLazy INSTANCE = new SessionDbLazy();

    public SessionDbLazy() {
        super(0);
    }

    @Override
    public final Object invoke() {
        ServiceRegistry serviceRegistry = ServiceRegistry.INSTANCE;
        return ExperimentStore.INSTANCE;
    }
}
