package app.ratelimit;

import com.instabug.library.networkv2.limitation.RateLimitedFeature;
import com.instabug.library.util.TimeUtils;

import network2.RateLimitedException;

/**
 * Holds back a feature's uploads while the server's rate limit lasts: what would have been sent in
 * that time is handed to onLimited (which drops it) instead.
 */
public class RateLimiter {
    public final RateLimitState state;
    public final RateLimitedFeature feature;
    private final ps.b_2 onLimited;

    public RateLimiter(RateLimitConfig config, ps.b_2 onLimited, RateLimitedFeature feature) {
        this.state = config.state;
        this.onLimited = onLimited;
        this.feature = feature;
    }

    /** True while the last limit lasts; the item is then handed to onLimited. */
    public boolean isRateLimited(Object item) {
        long start = state.getTime();
        boolean limited = start != 0 && TimeUtils.currentTimeMillis() < start + state.getCount() * 1000L;
        if (limited) {
            onLimited.b(item);
        }
        return limited;
    }

    /** A rate-limit answer starts a limit of its period and hands the item to onLimited; other errors are not handled. */
    public boolean handleError(Object item, Throwable error) {
        if (!(error instanceof RateLimitedException)) {
            return false;
        }
        state.setTime(TimeUtils.currentTimeMillis());
        state.setCount(((RateLimitedException) error).period);
        onLimited.b(item);
        return true;
    }
}
