/*
 * Bounded map that keeps entries in access order and drops the least recently used one once an
 * insertion pushes the size above maxEntries.
 */
package app.util;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LruCache2 extends LinkedHashMap {
    public final int maxEntries;

    public LruCache2(int i) {
        // Passing true makes reads reorder entries, so the eldest entry is the one accessed
        // longest ago.
        super(16, 0.75f, true);
        this.maxEntries = i;
    }

    @Override // java.util.LinkedHashMap
    public final boolean removeEldestEntry(Map.Entry entry) {
        // Worked example: with maxEntries 2, putting a third key makes the size 3, and since 3 > 2
        // the eldest entry is removed.
        return super.size() > this.maxEntries ? true : super.removeEldestEntry(entry);
    }
}
