/*
 * One process-wide map from id to cache object, reached through getInstance; getCache returns null
 * for an unknown id.
 */
package caching;

import java.util.concurrent.ConcurrentHashMap;

/** The SDK's in-memory caches by id; invalidate drops them all. */
public final class CacheManager {
    private static final CacheManager INSTANCE = new CacheManager();
    /**
     * ConcurrentHashMap throws on a null id or cache, and a repeated id replaces the earlier
     * cache.
     */
    private final ConcurrentHashMap<String, Object> caches = new ConcurrentHashMap<>();

    public static CacheManager getInstance() {
        return INSTANCE;
    }

    public Object getCache(String id) {
        return caches.get(id);
    }

    public void addCache(String id, Object cache) {
        caches.put(id, cache);
    }

    public void invalidate() {
        caches.clear();
    }
}
