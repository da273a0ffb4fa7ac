package implementations;

import contracts.SessionStartTimer;

/**
 * The time the first MainActivity was created, in epoch milliseconds; null before that.
 */
public final class DefaultSessionStartTimer implements SessionStartTimer {
    public Long startedAt;
}
