/*
 * Zero-argument function that asks the threading utility for an executor named "v3-session" and
 * returns it; V3SessionDispatcher keeps it in a LazyValue and runs dispatched filters on it.
 */
package app.sessions.filter;

import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;
import services.ServiceRegistry;

import java.util.concurrent.Executor;

public final class V3SessionExecutorLazy extends LambdaBase implements Function0 {
    public static final V3SessionExecutorLazy INSTANCE = new V3SessionExecutorLazy();

    public V3SessionExecutorLazy() {
        super(0);
    }

    @Override
    public final Object invoke() {
        ServiceRegistry serviceRegistry = ServiceRegistry.INSTANCE;
        Executor singleThreadExecutor = com.instabug.library.util.threading.d_2.getSingleThreadExecutor("v3-session");
        return singleThreadExecutor;
    }
}
