// Stands in for AndroidX's LruCache under an invented name: a map of at most maxSize entries that drops the least
// recently used; hands on to androidx.collection.LruCache.
package cache;

import androidx.collection.LruCache;

public final class BoundedCache extends LruCache<Object, Object> {
    public BoundedCache(int maxSize) {
        super(maxSize);
    }
}
