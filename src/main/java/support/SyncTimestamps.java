/*
 * Writes the announcements' last fetch time under one preferences key; the singleton holds no
 * state, and the static setter needs no instance.
 */
package support;

import android.content.SharedPreferences;

import app.background.InstabugDispatcher;

/** When the announcements were last fetched, kept in the surveys' preferences. */
public final class SyncTimestamps {
    public static final SyncTimestamps instance = new SyncTimestamps();

    public static SyncTimestamps getInstance() {
        return instance;
    }

    public static void setLastFetchTime(long time) {
        InstabugDispatcher dispatcher = InstabugDispatcher.getInstance();
        // With no dispatcher or no preferences target, the time is not saved and nothing reports
        // it.
        if (dispatcher != null && dispatcher.target != null) {
            ((SharedPreferences) dispatcher.target).edit().putLong("announcements_last_fetch_time", time).apply();
        }
    }
}
