package prefs;

import android.content.Context;

/** Opens the reporting SDK's named preferences files; none without a context. */
public final class PreferencesFactory {
    private PreferencesFactory() {
    }

    public static PreferenceReader getPreferences(Context context, String name) {
        if (context == null) {
            return null;
        }
        return new PreferenceReader(context.getSharedPreferences(name, Context.MODE_PRIVATE));
    }
}
