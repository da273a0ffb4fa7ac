/*
 * Zero-argument function returning the SessionStore singleton, the store whose getSessionsByState
 * and getSessionJsons calls feed syncing and filtering; every call returns that same instance.
 */
package app.sessions.filter;

import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;
import services.ServiceRegistry;
import app.sessions.storage.SessionStore;

public final class SessionStoreLazy extends LambdaBase implements Function0 {
    public static final SessionStoreLazy INSTANCE = new SessionStoreLazy();

    public SessionStoreLazy() {
        super(0);
    }

    @Override
    public final Object invoke() {
        ServiceRegistry serviceRegistry = ServiceRegistry.INSTANCE;
        return SessionStore.INSTANCE;
    }
}
