package session3;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's key-value store on the device's shared preferences: text values by key, the value first.
 */
public class PreferenceStore implements app.storage.KeyValueStore, app.preferences.Preferences {
    public final SharedPreferences preferences;

    public PreferenceStore(Context context) {
        this.preferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    public String get(String key) {
        return this.preferences.getString(key, null);
    }

    /** The stored value of the default's type, or the default when the key has none. */
    @SuppressWarnings("unchecked")
    public <T> T get(T defaultValue, String key) {
        if (defaultValue instanceof Boolean) {
            return (T) (Boolean) this.preferences.getBoolean(key, (Boolean) defaultValue);
        }
        return (T) this.preferences.getString(key, (String) defaultValue);
    }

    /** Stores a yes/no value as such, anything else as its text. */
    public void set(Object value, String key) {
        if (value instanceof Boolean) {
            putBoolean((Boolean) value, key);
        } else {
            put(value == null ? null : value.toString(), key);
        }
    }

    public Object read(Object defaultValue, String key) {
        return get(defaultValue, key);
    }

    public String getString(String key) {
        return get(key);
    }

    public String readString(String key) {
        return get(key);
    }

    /** The stored text, or the default when the key has none. */
    public String getString(String defaultValue, String key) {
        return this.preferences.getString(key, defaultValue);
    }

    /** A null value removes the key. */
    public void put(String value, String key) {
        this.preferences.edit().putString(key, value).apply();
    }

    public void putString(String value, String key) {
        put(value, key);
    }

    @Override
    public void save(String value, String key) {
        put(value, key);
    }

    public void putBoolean(boolean value, String key) {
        this.preferences.edit().putBoolean(key, value).apply();
    }

    public void remove(String key) {
        this.preferences.edit().remove(key).apply();
    }
}
