/*
 * Assembles a NetworkDiagnostics from five parts: the shared KeyedExecutor, a new
 * NetworkAvailability, a new CacheDatabase, and the b and c executors of d_2.d(). Every f() call
 * creates a fresh availability object and a fresh database object, while the executors come from
 * shared sources.
 */
package di.providers;

import app.diagnostics3.NetworkDiagnostics;

import cache.CacheDatabase;

import com.instabug.library.util.threading.d_2;
import com.instabug.library.util.threading.KeyedExecutor;

import executor.MainThreadExecutor;

import connectivity.NetworkAvailability;

import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class ScheduledExecutorProvider extends qs.m_2 implements ps.a_2 {
    public static final ScheduledExecutorProvider INSTANCE = new ScheduledExecutorProvider();

    public ScheduledExecutorProvider() {
        super(0);
    }

    @Override
    public final Object f() {
        KeyedExecutor executor = AppContainer.getExecutor();
        NetworkAvailability availability = new NetworkAvailability();
        ApplicationContextSource applicationContextSource = ApplicationContextSource.INSTANCE;
        CacheDatabase cacheDatabase = new CacheDatabase();
        // Field b is typed ScheduledThreadPoolExecutor and c is typed MainThreadExecutor; both are
        // read again from d_2.d() on every call.
        ScheduledThreadPoolExecutor scheduledPool = d_2.d().b;
        kr.c_2.n(scheduledPool, "getInstance().scheduledExecutor");
        MainThreadExecutor mainThreadExecutor = d_2.d().c;
        kr.c_2.n(mainThreadExecutor, "getInstance().mainExecutor");
        return new NetworkDiagnostics(executor, availability, cacheDatabase, scheduledPool, mainThreadExecutor);
    }
}
