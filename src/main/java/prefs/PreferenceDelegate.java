/*
 * Reads and writes one preference key for a Kotlin property delegate. Each read and write calls
 * getPreferences again, so a delegate built without preferences starts using the shared file as
 * soon as a context is there. Stored values come back untyped from getAll.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.instabug.library.h_2;

import kotlin.reflect.KProperty;

/**
 * A property kept in preferences under a key, read as its default until a value is stored. Without
 * preferences of its own it uses the SDK's preferences file once the SDK has a context.
 */
public class PreferenceDelegate implements delegates.PropertyDelegate {
    public final SharedPreferences preferences;
    public final String key;
    public final Object defaultValue;

    public PreferenceDelegate(SharedPreferences preferences, String key, Object defaultValue) {
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public SharedPreferences getPreferences() {
        if (preferences != null) {
            return preferences;
        }
        Context context = h_2.c();
        // With no context yet there are no preferences: reads give the default and writes are
        // dropped.
        return context == null ? null : context.getSharedPreferences("instabug", Context.MODE_PRIVATE);
    }

    public Object getValue(Object owner, KProperty property) {
        SharedPreferences prefs = getPreferences();
        // getAll returns whatever type is stored, so a String stored under an Integer default
        // comes back as that String.
        Object value = prefs == null ? null : prefs.getAll().get(key);
        return value != null ? value : defaultValue;
    }

    public void setValue(Object value, KProperty property) {
        putValue(value);
    }

    public void putValue(Object value) {
        SharedPreferences prefs = getPreferences();
        if (prefs == null) {
            return;
        }
        SharedPreferences.Editor editor = prefs.edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Any other type is stored as its text, for example a Double 1.5 as "1.5". Null stores
            // a null string, which SharedPreferences treats as removing the key.
            editor.putString(key, value == null ? null : value.toString());
        }
        editor.apply();
    }

    public void remove() {
        SharedPreferences prefs = getPreferences();
        if (prefs != null) {
            prefs.edit().remove(key).apply();
        }
    }
}
