package app.dispatch3;

/** A watcher of an SDK cache's changes, kept in its CacheStore's observers. */
public interface CacheChangeObserver {
}
