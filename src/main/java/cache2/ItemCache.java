/*
 * In-memory cache of items backed by an ArrayList and meant to exist once: constructing another
 * one throws once the shared instance is set.
 */
package cache2;

import app.cache.BaseCache;
import app.cache.CacheItem;

import java.util.ArrayList;
import java.util.List;

public final class ItemCache extends BaseCache {
    public static volatile ItemCache instance;
    public final ArrayList<CacheItem> items;

    public ItemCache() {
        super(2, 0);
        if (instance != null) {
            throw new RuntimeException("Use getInstance() method to get the single instance of this class");
        }
        items = new ArrayList<>();
    }

    @Override
    public final CacheItem getItem(int index) {
        // An index outside 0 to size minus one throws IndexOutOfBoundsException.
        return items.get(index);
    }

    @Override
    public final void clear() {
        items.clear();
    }

    @Override
    public final void addAll(List items) {
        this.items.addAll((List<CacheItem>) items);
    }

    @Override
    public final ArrayList<CacheItem> getItems() {
        // Returns the live backing list, so changes made through it change the cache directly.
        return items;
    }

    @Override
    public final int size() {
        return items.size();
    }
}
