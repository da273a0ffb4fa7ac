/*
 * Request failure fixed to code 429 with an empty message, carrying a period.
 */
package network2;

public final class RateLimitedException extends RequestException {

    public final int period;
    public static final int CODE = 0;

    public RateLimitedException(int period) {
        super(429, "");
        this.period = period;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof RateLimitedException)) {
            return false;
        }
        RateLimitedException other = (RateLimitedException) obj;
        // Equality depends only on period, since the code and message are the same for every
        // instance.
        if (this.period != other.period) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Returning period keeps hashCode consistent with equals.
        return period;
    }

    @Override
    public String toString() {
        return "RateLimitedException(period=" + period + ")";
    }
}
