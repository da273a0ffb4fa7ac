/*
 * Zero-argument function that returns the ReportStateManager singleton on every call, so each
 * caller shares one state holder and its event posting.
 */
package session;

import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;
import services.ServiceRegistry;

public final class StateHandlerProvider extends LambdaBase implements Function0 {
    public static final StateHandlerProvider INSTANCE = new StateHandlerProvider();

    public StateHandlerProvider() {
        super(0);
    }

    @Override 
    public final Object invoke() {
        ServiceRegistry serviceRegistry = ServiceRegistry.INSTANCE;
        return ReportStateManager.INSTANCE;
    }
}
