// Stand-in for Realm's RealmCache under its obfuscated name: the open Realm instances of one file, counted per
// class and thread (ThreadConfinedReferenceCounter); the shared Realm closes when the last one does.
package io.realm;

import java.util.HashMap;
import java.util.Map;

public final class d0_2 {
    public static final Object e = new Object();
    static final Map<String, d0_2> CACHES = new HashMap<>();

    public final String path;
    public g0_2 c;
    final Map<Class, ThreadConfinedReferenceCounter> counters = new HashMap<>();

    d0_2(String path) {
        this.path = path;
    }

    /** getCache: the cache of a path, made when create is true. */
    public static d0_2 d(String path, boolean create) {
        synchronized (e) {
            d0_2 cache = CACHES.get(path);
            if (cache == null && create) {
                cache = new d0_2(path);
                CACHES.put(path, cache);
            }
            return cache;
        }
    }

    /** createRealmOrGetFromCache. */
    public static BaseRealm b(g0_2 configuration, Class realmClass) {
        synchronized (e) {
            d0_2 cache = d(configuration.c, true);
            if (cache.c == null) cache.c = configuration;
            ThreadConfinedReferenceCounter counter = cache.counters.computeIfAbsent(realmClass, k -> new ThreadConfinedReferenceCounter());
            if (!counter.hasInstanceAvailableForThread()) {
                BaseRealm realm;
                try {
                    realm = realmClass == Realm.class ? new Realm(cache)
                            : (BaseRealm) realmClass.getDeclaredConstructor(d0_2.class).newInstance(cache);
                } catch (ReflectiveOperationException ex) {
                    throw new IllegalArgumentException("Cannot open a Realm of " + realmClass, ex);
                }
                counter.onRealmCreated(realm);
            }
            counter.localCount.set(counter.getThreadLocalCount() + 1);
            return counter.getRealmInstance();
        }
    }

    /** invokeWithLock: runs the callback with the number of open instances. */
    public final void c(z_2 callback) {
        synchronized (e) {
            callback.onIndexChanged(globalCount());
        }
    }

    int globalCount() {
        int count = 0;
        for (ThreadConfinedReferenceCounter counter : counters.values()) count += counter.globalCount.get();
        return count;
    }

    /** invokeWithGlobalRefCount. */
    public static void invokeWithGlobalRefCount(g0_2 configuration, RealmCache.Callback callback) {
        synchronized (e) {
            d0_2 cache = d(configuration.c, false);
            callback.onResult(cache == null ? 0 : cache.globalCount());
        }
    }

    public static boolean isOpen(String path) {
        synchronized (e) {
            d0_2 cache = CACHES.get(path);
            return cache != null && cache.globalCount() > 0;
        }
    }

    void release(e_2 realm) {
        synchronized (e) {
            ThreadConfinedReferenceCounter counter = counters.get(realm.getClass());
            if (counter == null || counter.getRealmInstance() != realm) {
                realm.doClose();
                return;
            }
            int local = counter.getThreadLocalCount() - 1;
            if (local > 0) {
                counter.localCount.set(local);
                return;
            }
            counter.clearThreadLocalCache();
            realm.doClose();
            // As Realm's cache: with the file's last instance closed the configuration goes, and the next opening sets it.
            if (globalCount() == 0) c = null;
        }
    }
}
