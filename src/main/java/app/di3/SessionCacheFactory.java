/*
 * Builds a SessionDirectoryStore over the session cache directory that DatabaseProvider returns,
 * making a new store on each invoke; app.di3.ServiceRegistry uses the shared INSTANCE for its
 * tertiaryLazy.
 */
package app.di3;

import com.instabug.commons.caching.SessionCacheDirectory;

import oj.SessionDirectoryStore;

import services.ServiceRegistry;

import kotlin.jvm.functions.Function0;

import lambdas.LambdaBase;

import locator.DatabaseProvider;

public final class SessionCacheFactory extends LambdaBase implements Function0 {
    public static final SessionCacheFactory INSTANCE = new SessionCacheFactory();

    public SessionCacheFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // touched so that both classes are initialised first
        Object companion = SessionDirectoryStore.Companion;
        // This ServiceRegistry comes from the services package, not from app.di3.
        ServiceRegistry registry = ServiceRegistry.INSTANCE;
        SessionCacheDirectory directory = DatabaseProvider.getSessionCacheDirectory();
        return new SessionDirectoryStore(directory);
    }
}
