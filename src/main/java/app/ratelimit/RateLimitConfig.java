package app.ratelimit;

import com.instabug.library.networkv2.limitation.RateLimitedFeature;

/** Where a feature's rate limit is kept: its state, under the feature's name. */
public final class RateLimitConfig {
    public final RateLimitState state;

    public RateLimitConfig(RateLimitedFeature feature) {
        state = new RateLimitState(feature.name());
    }
}
