package features;

import events.EventPoster;

/** Tells its subscribers the state of the features cache after each fetch. */
public final class FeatureCache extends EventPoster {
    public static final FeatureCache instance = new FeatureCache();

    public FeatureCache() {
        super(0);
    }

    public void putState(CacheState state) {
        post(state);
    }
}
