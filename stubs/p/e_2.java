// Stands in for AndroidX's LruCache under its obfuscated name: b is put; hands on to androidx.collection.LruCache.
package p;

import androidx.collection.LruCache;

public class e_2<K, V> extends LruCache<K, V> {
    public e_2(int maxSize) {
        super(maxSize);
    }

    public final V b(K key, V value) {
        return put(key, value);
    }
}
