package app.preferences;

import kotlin.Pair;

import prefs.SettingValue;

/** Property delegates over the SDK's preferences. */
public final class PreferenceDelegates {

    private PreferenceDelegates() {
    }

    /** A setting for the key and default that the pair holds. */
    public static SettingValue delegate(Pair keyAndDefault) {
        return new SettingValue((String) keyAndDefault.getFirst(), keyAndDefault.getSecond());
    }
}
