/*
 * Zero-argument function returning the SessionFieldKeys singleton, whose sessionKeys collection
 * V3SessionSync fills with module keys that must stay in each session.
 */
package app.sessions.filter;

import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;
import services.ServiceRegistry;

public final class SyncStateLazy extends LambdaBase implements Function0 {
    public static final SyncStateLazy INSTANCE = new SyncStateLazy();

    public SyncStateLazy() {
        super(0);
    }

    @Override
    public final Object invoke() {
        ServiceRegistry serviceRegistry = ServiceRegistry.INSTANCE;
        return SessionFieldKeys.INSTANCE;
    }
}
