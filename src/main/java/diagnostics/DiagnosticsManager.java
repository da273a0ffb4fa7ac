/*
 * Gathers what the diagnostics tasks share: a CacheManager taken from the process-wide
 * CacheRegistry, the registry's executor, and a lock object that CustomTraceTask and
 * StartTraceTask synchronize on around their database work.
 */
package diagnostics;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.concurrent.ThreadPoolExecutor;

import cache.CacheManager;
import registry.CacheRegistry;

public final class DiagnosticsManager {
    public final CacheManager cacheManager;
    public final ThreadPoolExecutor executor;
    public final Object lock;

    public DiagnosticsManager() {
        CacheRegistry cacheRegistry = CacheRegistry.INSTANCE;
        CacheManager manager;
        // Reuses the shared CacheManager while it is still referenced elsewhere.
        synchronized (cacheRegistry) {
            LinkedHashMap cache = CacheRegistry.cache;
            Reference weakReference = (WeakReference) cache.get("CacheManager");
            Object obj = null;
            // The referent is null both when no entry exists and when the CacheManager has been
            // collected, and either case, or a value of another type, leads to creating a new one.
            Object obj2 = weakReference != null ? weakReference.get() : null;
            manager = 
                    (CacheManager) (obj2 instanceof CacheManager ? 
                            obj2 : obj);
            if (manager == null) {
                manager = new CacheManager();
                String str = "CacheManager";
                // Only a weak reference is stored, so the registry alone does not keep this
                // CacheManager alive.
                cache.put(
                        str, 
                        new WeakReference<>(manager)
                );
            }
        }
        ThreadPoolExecutor executor = cacheRegistry.getExecutor();
        this.cacheManager = manager;
        this.executor = executor;
        // Each manager gets its own lock, so tasks built on this manager serialize with each other
        // through it.
        this.lock = new Object();
    }
}
