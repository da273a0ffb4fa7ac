/*
 * Wraps one of two preference stores and writes a single long value into it. A mode of 1 opens the
 * announcements store and any other mode opens the feature-requests store. Two static getters each
 * lazily create one instance, mode 0 or mode 1, from the library's global context. setLastActivity
 * picks its key from the mode, and every write goes through the editor created once in the
 * constructor.
 */
package cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.instabug.library.InstabugCore;

import di.providers.AppContainer;

import prefs.PreferenceReader;

public final class PreferencesCache {
    public final PreferenceReader sharedPreferences;
    /**
     * Null when the store lookup returned null; setLastActivity then writes nothing.
     */
    public SharedPreferences.Editor editor;
    public final int mode;
    public static PreferencesCache instance;
    public static PreferencesCache announcementsInstance;

    public PreferencesCache(Context context, int mode) {
        this.mode = mode;
        // Only 1 selects announcements, so modes 0, 2 or -1 all open the feature-requests store.
        if (mode != 1) {
            PreferenceReader preferences = AppContainer.getSharedPreferences(context, "instabug_feature_requests");
            this.sharedPreferences  = preferences;
            if (preferences != null) {
                editor = preferences.edit();
            }
        } else {
            PreferenceReader preferences = AppContainer.getSharedPreferences(context, "instabug_announcements");
            this.sharedPreferences = preferences;
            if (preferences != null) {
                editor = preferences.edit();
            }
        }
    }

    /**
     * Returns null while the global context is null and no instance exists yet; once built, the
     * same instance is returned even if the context later becomes null.
     */
    public static PreferencesCache getInstance() {
        if (instance == null && InstabugCore.getContext() != null) {
            Context context = InstabugCore.getContext();
            instance = new PreferencesCache(context, 0);
        }
        return instance;
    }

    public static PreferencesCache getAnnouncementsInstance() {
        if (announcementsInstance == null && InstabugCore.getContext() != null) {
            Context context = InstabugCore.getContext();
            announcementsInstance = new PreferencesCache(context, 1);
        }
        return announcementsInstance;
    }

    public final void setLastActivity(long lastActivity) {
        int mode = this.mode;
        SharedPreferences.Editor editor = this.editor;

        // Mode 0 writes key last_activity; every other mode, including announcements mode 1,
        // writes survey_resolve_country_code_last_fetch. apply() updates the in-memory store at
        // once and persists it asynchronously.
        switch (mode) {
            case 0:
                if (editor != null) {
                    editor.putLong("last_activity", lastActivity);
                    editor.apply();
                }
                return;
            default:
                if (editor != null) {
                    editor.putLong("survey_resolve_country_code_last_fetch", lastActivity);
                    editor.apply();
                }
                return;
        }
    }
}
