/*
 * Zero-argument function returning the SessionConfigurations singleton; it behaves exactly like
 * SessionConfigLazy, so either one can back a holder of the session configuration.
 */
package app.sessions.filter;

import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;
import services.ServiceRegistry;
import app.sessions.config.SessionConfigurations;

public final class SessionConfigLazy2 extends LambdaBase implements Function0 {
    public static final SessionConfigLazy2 INSTANCE = new SessionConfigLazy2();

    public SessionConfigLazy2() {
        super(0);
    }

    @Override
    public final Object invoke() {
        ServiceRegistry serviceRegistry = ServiceRegistry.INSTANCE;
        return SessionConfigurations.INSTANCE;
    }
}
