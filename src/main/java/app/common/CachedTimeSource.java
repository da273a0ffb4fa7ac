/*
 * Reports as the current time whatever Long the StorageHandler's value field holds; now() reads
 * that field and computes nothing.
 */
package app.common;

import app.util2.StorageHandler;

public final class CachedTimeSource implements TimeSource {
    public final StorageHandler cache;
    public static final CachedTimeSource instance = new CachedTimeSource();

    public CachedTimeSource() {
        this.cache = new StorageHandler(8);
    }

    public final Long now() {
        return (Long) this.cache.value;
    }
}
