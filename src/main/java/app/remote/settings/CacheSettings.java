package app.remote.settings;

/** A cache's settings: how many entries it keeps at most. */
public final class CacheSettings {
    public final int maxSize;

    public CacheSettings(int maxSize) {
        this.maxSize = maxSize;
    }

    public int getMaxSize() {
        return maxSize;
    }
}
