/*
 * Provides cache sessions over the single item cache, creating it lazily with double-checked
 * locking on the volatile instance field.
 */
package cache2;

import apm.store.ResultWrapper;

import app.cache.CacheProvider;

import queue.QueueSession;

public class ItemCacheProvider extends CacheProvider {

    @Override
    public final QueueSession createCache() {
        if (ItemCache.instance == null) {
            synchronized (ItemCache.class) {
                if (ItemCache.instance == null) {
                    ItemCache.instance = new ItemCache();
                }
            }
        }
        ItemCache cache = ItemCache.instance;
        ResultWrapper wrapper = new ResultWrapper(cache);
        // Each call returns a new session that wraps the same cache instance.
        return new QueueSession(this, wrapper, 1);
    }
}
