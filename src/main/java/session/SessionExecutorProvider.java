/*
 * Zero-argument function that asks d_2.getSingleThreadExecutor for the executor named v3-session.
 * It checks that the executor is not null before returning it, so session work queued through it
 * shares that one named executor.
 */
package session;

import app.kotlin.checks.Intrinsics;
import kotlin.jvm.functions.Function0;
import java.util.concurrent.Executor;
import lambdas.LambdaBase;
import services.ServiceRegistry;

public final class SessionExecutorProvider extends LambdaBase implements Function0 {
    public static final SessionExecutorProvider INSTANCE = new SessionExecutorProvider();

    public SessionExecutorProvider() {
        super(0);
    }

    @Override 
    public final Object invoke() {
        ServiceRegistry serviceRegistry = ServiceRegistry.INSTANCE;
        Executor executor = com.instabug.library.util.threading.d_2.getSingleThreadExecutor("v3-session");
        Intrinsics.checkNotNullExpressionValue(executor, "getSingleThreadExecutor(\"v3-session\")");
        return executor;
    }
}
