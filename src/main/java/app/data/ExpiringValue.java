/*
 * Holds a key and a timestamp taken from the current-time argument, plus a separately settable
 * cause.
 */
package app.data;

import crash.CrashUserData;

public final class ExpiringValue
{
    public final long expiresAt;
    public CrashUserData cause;
    public final String key;

    public ExpiringValue(long timeoutNanos, long currTimeNanos, String key)
    {
        // The first argument is not stored.
        expiresAt = currTimeNanos;
        this.key = key;
    }
}
