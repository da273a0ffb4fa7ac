package app.dispatch3;

/** The key a value is stored under when a cache's contents move to another cache. */
public interface CacheKeyProvider {
    Object keyFor(Object value);
}
