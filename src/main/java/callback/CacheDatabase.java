package callback;

/** Told how a screenshot capture ended: with its error when it failed. */
public interface CacheDatabase {
    void onError(Throwable error);
}
