package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.instabug.library.h_2;

/**
 * One of the SDK's settings, kept in its preferences file under a key; before a value is stored, and
 * while the SDK has no context, it reads as its default.
 */
public final class SettingValue {
    public final String key;
    public final Object defaultValue;

    public SettingValue(String key, Object defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    private static SharedPreferences preferences() {
        Context context = h_2.c();
        return context == null ? null : context.getSharedPreferences("instabug", Context.MODE_PRIVATE);
    }

    public Object getValue(Object owner, Object property) {
        SharedPreferences preferences = preferences();
        Object value = preferences == null ? null : preferences.getAll().get(key);
        return value != null ? value : defaultValue;
    }

    public void setValue(Object value, Object property) {
        SharedPreferences preferences = preferences();
        if (preferences == null) {
            return;
        }
        SharedPreferences.Editor editor = preferences.edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, value == null ? null : value.toString());
        }
        editor.apply();
    }
}
