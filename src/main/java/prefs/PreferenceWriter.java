package prefs;

import android.content.SharedPreferences;

import java.util.Set;

/** Edits of a PreferenceReader's file; each put returns this writer for chaining. */
public final class PreferenceWriter implements SharedPreferences.Editor {
    public final SharedPreferences.Editor editor;

    public PreferenceWriter(SharedPreferences.Editor editor) {
        this.editor = editor;
    }

    @Override
    public PreferenceWriter putString(String key, String value) {
        editor.putString(key, value);
        return this;
    }

    @Override
    public PreferenceWriter putStringSet(String key, Set<String> values) {
        editor.putStringSet(key, values);
        return this;
    }

    @Override
    public PreferenceWriter putInt(String key, int value) {
        editor.putInt(key, value);
        return this;
    }

    @Override
    public PreferenceWriter putLong(String key, long value) {
        editor.putLong(key, value);
        return this;
    }

    @Override
    public PreferenceWriter putFloat(String key, float value) {
        editor.putFloat(key, value);
        return this;
    }

    @Override
    public PreferenceWriter putBoolean(String key, boolean value) {
        editor.putBoolean(key, value);
        return this;
    }

    @Override
    public PreferenceWriter remove(String key) {
        editor.remove(key);
        return this;
    }

    @Override
    public PreferenceWriter clear() {
        editor.clear();
        return this;
    }

    @Override
    public boolean commit() {
        return editor.commit();
    }

    @Override
    public void apply() {
        editor.apply();
    }
}
