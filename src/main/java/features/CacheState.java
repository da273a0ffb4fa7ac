package features;

/** What the last fetch of the features list found. */
public enum CacheState {
    /** The server answered 304: the cached features list still holds. */
    UNMODIFIED
}
