package session;

import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;
import services.ServiceRegistry;
import tracking.CoreSessionHolder;

public final class SessionsProvider extends LambdaBase implements Function0 {
    public static final SessionsProvider INSTANCE = new SessionsProvider();

    public SessionsProvider() {
        super(0);
    }

    /**
     * Returns the shared CoreSessionHolder singleton, so every call yields the same object.
     */
    @Override 
    public final Object invoke() {
        ServiceRegistry serviceRegistry = ServiceRegistry.INSTANCE;
        return CoreSessionHolder.INSTANCE;
    }
}
