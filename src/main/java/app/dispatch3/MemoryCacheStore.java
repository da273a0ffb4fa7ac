/*
 * Keeps entries in a LinkedHashMap, so getValues returns a copied list in insertion order. Every
 * method is synchronized on the store, so callers on different threads share one consistent map.
 */
package app.dispatch3;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/** A cache held in memory only. */
public class MemoryCacheStore extends CacheStore {
    private final LinkedHashMap<Object, Object> entries = new LinkedHashMap<>();

    public MemoryCacheStore(String id) {
        super(id);
    }

    @Override
    public synchronized Object get(Object key) {
        return entries.get(key);
    }

    @Override
    public synchronized Object put(Object key, Object value) {
        // Returns the value the key held before, or null.
        return entries.put(key, value);
    }

    @Override
    public synchronized List getValues() {
        return new ArrayList<>(entries.values());
    }

    @Override
    public synchronized Object remove(Object key) {
        return entries.remove(key);
    }

    @Override
    public synchronized void invalidate() {
        entries.clear();
    }
}
