/*
 * Zero-argument function that returns the shared SessionStore singleton on every call; it creates
 * nothing and holds no state.
 */
package session;

import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;
import services.ServiceRegistry;
import app.sessions.storage.SessionStore;

public final class SessionStoreProvider extends LambdaBase implements Function0 {
    public static final SessionStoreProvider INSTANCE = new SessionStoreProvider();

    public SessionStoreProvider() {
        super(0);
    }

    @Override 
    public final Object invoke() {
        ServiceRegistry serviceRegistry = ServiceRegistry.INSTANCE;
        return SessionStore.INSTANCE;
    }
}
