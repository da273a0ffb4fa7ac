/*
 * Thin wrappers over the system clocks, plus a milliseconds-to-seconds conversion; conversions
 * truncate, so 1999 ms gives 1.
 */
package com.instabug.library.util;

import java.util.concurrent.TimeUnit;

/** The SDK's clock readings. */
public final class TimeUtils {
    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    public static long currentTimeSeconds() {
        return TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
    }

    /**
     * Only differences between readings mean anything; it is not wall time.
     */
    public static long nanoTime() {
        return System.nanoTime();
    }

    public static int millisToSeconds(long millis) {
        return (int) TimeUnit.MILLISECONDS.toSeconds(millis);
    }
}
