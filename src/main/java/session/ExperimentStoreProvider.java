/*
 * Zero-argument function that returns the shared ExperimentStore singleton on every call; nothing
 * is created or configured here.
 */
package session;

import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;
import services.ServiceRegistry;
import app.sessions.storage.ExperimentStore;

public final class ExperimentStoreProvider extends LambdaBase implements Function0 {
    public static final ExperimentStoreProvider INSTANCE = new ExperimentStoreProvider();

    public ExperimentStoreProvider() {
        super(0);
    }

    @Override 
    public final Object invoke() {
        ServiceRegistry serviceRegistry = ServiceRegistry.INSTANCE;
        return ExperimentStore.INSTANCE;
    }
}
