/*
 * Exposes a session's start time and an optional info timestamp that may be null.
 */
package app.anr2;

public interface SessionTiming {
    long getStartTime();

    Long getInfoTimeStamp();
}
