package app.ratelimit;

import di.providers.AppContainer;
import prefs.SettingValue;

/**
 * A feature's rate limit as the server last set it, kept in the SDK's preferences: the time it began
 * (milliseconds) and its count of seconds. Both are 0 while there is none.
 */
public final class RateLimitState {
    private final SettingValue time;
    private final SettingValue count;

    RateLimitState(String feature) {
        time = AppContainer.preference(0L, "rate_limit_start_" + feature);
        count = AppContainer.preference(0, "rate_limit_period_" + feature);
    }

    public long getTime() {
        return ((Number) time.getValue(this, null)).longValue();
    }

    public void setTime(long value) {
        time.setValue(value, null);
    }

    public int getCount() {
        return ((Number) count.getValue(this, null)).intValue();
    }

    public void setCount(int value) {
        count.setValue(value, null);
    }
}
