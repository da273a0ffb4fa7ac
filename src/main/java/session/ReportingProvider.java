package session;

import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;
import services.ServiceRegistry;

public final class ReportingProvider extends LambdaBase implements Function0 {
    public static final ReportingProvider INSTANCE = new ReportingProvider();

    public ReportingProvider() {
        super(0);
    }

    /**
     * Returns the ActivityLifecycleObserver singleton, so every caller gets the same listener instance.
     */
    @Override 
    public final Object invoke() {
        ServiceRegistry serviceRegistry = ServiceRegistry.INSTANCE;
        return ActivityLifecycleObserver.INSTANCE;
    }
}
