/*
 * Holds process-wide service lookups as static state that is set up once when the class loads.
 * Three LazyValue fields wrap the factories for PrimaryService, SecondaryService and the session
 * directory store, and getPrimaryService reads the first of them as a ServiceApi. A separate
 * String-keyed map holds weak references. Through it, getSessionCache hands out a shared
 * SessionCache only while something else still holds that instance, and builds a new one
 * otherwise.
 */
package app.di3;

import android.content.Context;

import com.instabug.library.h_2;

import lazy.LazyValue;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;

import oj.SessionCache;

import pj.ServiceApi;

import kotlin.jvm.internal.Reflection;

import locator.DatabaseProvider;

public final class ServiceRegistry {
    public static final ServiceRegistry instance;
    /**
     * Values are WeakReferences, so an entry does not keep its object alive.
     */
    public static final LinkedHashMap cache;
    public static final LazyValue primaryLazy;
    public static final LazyValue secondaryLazy;
    public static final LazyValue tertiaryLazy;

    static {
        ServiceRegistry serviceRegistry = new ServiceRegistry();
        instance = serviceRegistry;
        cache = new LinkedHashMap();
        primaryLazy = new LazyValue(PrimaryServiceFactory.INSTANCE);
        secondaryLazy = new LazyValue(SecondaryServiceFactory.INSTANCE);
        tertiaryLazy = new LazyValue(SessionCacheFactory.INSTANCE);
    }

    public static Context getContext() {
        DatabaseProvider databaseProvider = DatabaseProvider.INSTANCE;
        return h_2.c();
    }

    /**
     * Returns null both when the key is absent and when the referent has been collected, so
     * callers cannot tell these two cases apart.
     */
    public static Object getCached(String str) {
        Reference reference = (WeakReference) cache.get(str);
        if (reference != null) {
            return reference.get();
        }
        return null;
    }

    public static ServiceApi getPrimaryService() {
        // The cast requires the value held by primaryLazy to be a ServiceApi.
        return (ServiceApi) primaryLazy.getValue();
    }

    /**
     * The key is the toString text of the Kotlin class for SessionCache. Holding the lock across
     * the lookup and the put stops two callers of this method from each storing a different
     * SessionCache.
     */
    public final synchronized SessionCache getSessionCache() {
        String key = Reflection.getOrCreateKotlinClass(SessionCache.class).toString();
        Object cached = getCached(key);
        SessionCache sessionCache;
        if (cached != null) {
            sessionCache = (SessionCache) cached;
        } else {
            sessionCache = new SessionCache();
            // Only a weak reference is stored. Once no caller holds the SessionCache it can be
            // collected, and the next call then builds and stores a new one.
            cache.put(key, new WeakReference(sessionCache));
        }
        return sessionCache;
    }
}
