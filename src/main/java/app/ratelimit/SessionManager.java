package app.ratelimit;

import com.instabug.library.networkv2.limitation.RateLimitedFeature;

import java.util.List;

/** The V3 sessions' rate limiter under the name their sync uses: shouldSend is true while the limit holds the ids back. */
public final class SessionManager extends RateLimiter {

    public SessionManager(RateLimitConfig config, ps.b_2 onLimited, RateLimitedFeature feature) {
        super(config, onLimited, feature);
    }

    public boolean shouldSend(List ids) {
        return isRateLimited(ids);
    }
}
