package config;

import prefs.PreferenceDelegate;

/** The surveys' settings, kept in the SDK's preferences: store rating and drag gestures on a survey (both on until turned off). */
public final class ConfigConstants {
    /** The least time between two survey fetches, in milliseconds. */
    public static final int INTERVAL = 10000;

    private static final PreferenceDelegate storeRatingEnabled = new PreferenceDelegate(null, "surveys_store_rating_enabled", Boolean.TRUE);
    private static final PreferenceDelegate gesturesEnabled = new PreferenceDelegate(null, "surveys_gestures_enabled", Boolean.TRUE);

    private ConfigConstants() {
    }

    public static boolean isStoreRatingEnabled() {
        return (Boolean) storeRatingEnabled.getValue(null, null);
    }

    public static boolean isGestureEnabled() {
        return (Boolean) gesturesEnabled.getValue(null, null);
    }

    /** The settings are read from the preferences on every call, so there is nothing to reload. */
    public static void refresh() {
    }
}
