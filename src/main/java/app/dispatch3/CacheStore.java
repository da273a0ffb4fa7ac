package app.dispatch3;

import java.util.ArrayList;
import java.util.List;

/** One of the SDK's caches, registered with the cache manager (TypedHandler.getInstance()) under its id. */
public abstract class CacheStore {
    public final String id;
    /** Who watches this cache's changes (TypedHandler.subscribeToChats adds them). */
    public final ArrayList observers = new ArrayList();

    protected CacheStore(String id) {
        this.id = id;
    }

    public abstract Object get(Object key);

    public abstract Object put(Object key, Object value);

    public abstract List getValues();

    /** Drops the entry under key; returns its value, or null. */
    public abstract Object remove(Object key);

    /** Empties the cache. */
    public abstract void invalidate();
}
