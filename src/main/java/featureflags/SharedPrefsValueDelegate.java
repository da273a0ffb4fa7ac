/*
 * A preference-backed property delegate over a SharedPreferences instance and one key, with a
 * default value handed to its base class. Writes go through putValue, and remove deletes the key
 * with an asynchronous apply.
 */
package featureflags;

import android.content.SharedPreferences;

import prefs.PreferenceDelegate;
import app.kotlin.checks.Intrinsics;
import kotlin.reflect.KProperty;

public final class SharedPrefsValueDelegate extends PreferenceDelegate {
    public SharedPrefsValueDelegate(SharedPreferences sharedPreferences, String key, Object defaultValue) {
        super(sharedPreferences, key, defaultValue);
        // The null check runs only after the base constructor has already received the
        // preferences.
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
    }

    @Override
    public final void setValue(Object obj, KProperty kProperty) {
        Intrinsics.checkNotNullParameter(kProperty, "property");
        putValue(obj);
    }

    @Override
    public final void remove() {
        SharedPreferences sharedPreferences = getPreferences();
        if (sharedPreferences != null) {
            // Each step of the edit chain is null-checked, so a missing editor simply skips the
            // removal.
            SharedPreferences.Editor edit = sharedPreferences.edit();
            if (edit != null) {
                SharedPreferences.Editor remove = edit.remove(this.key);
                if (remove != null) {
                    remove.apply();
                }
            }
        }
    }
}
