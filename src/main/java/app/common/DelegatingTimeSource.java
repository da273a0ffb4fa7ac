/*
 * Answers now() by forwarding to the shared CachedTimeSource, so both always report the same
 * cached value.
 */
package app.common;

public final class DelegatingTimeSource implements TimeSource {
    public final CachedTimeSource cache;
    public static final DelegatingTimeSource instance = new DelegatingTimeSource();

    public DelegatingTimeSource() {
        this.cache = CachedTimeSource.instance;
    }

    public final Long now() {
        return (Long) cache.now();
    }
}
