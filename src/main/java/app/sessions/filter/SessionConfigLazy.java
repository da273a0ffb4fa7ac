/*
 * Zero-argument function that returns the existing SessionConfigurations singleton rather than
 * creating one, so every holder built on it sees the same configuration object.
 */
package app.sessions.filter;

import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;
import services.ServiceRegistry;
import app.sessions.config.SessionConfigurations;

public final class SessionConfigLazy extends LambdaBase implements Function0 {
    public static final SessionConfigLazy INSTANCE = new SessionConfigLazy();

    public SessionConfigLazy() {
        super(0);
    }

    @Override
    public final Object invoke() {
        ServiceRegistry serviceRegistry = ServiceRegistry.INSTANCE;
        return SessionConfigurations.INSTANCE;
    }
}
