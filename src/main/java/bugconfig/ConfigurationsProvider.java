package bugconfig;

import android.content.SharedPreferences;

import app.bugreport.TaggedHandler;

import prefs.PreferenceDelegate;

import kotlin.reflect.KProperty;

import prefs.PreferenceReader;

/**
 * The bug reporting settings (the "instabug_bug_reporting" file that TaggedHandler's kind 0 keeps
 * with its editor) as the SDK's API reads and changes them; null before the SDK has a context.
 */
public final class ConfigurationsProvider {
    public static final KProperty[] PROPERTIES = {strings.StringUtils.createProperty(ConfigurationsProvider.class, "userConsentLimit", "getUserConsentLimit()I")};

    /** How many user consents a report may carry, as the server last said (6 until it does). */
    public static final PreferenceDelegate userConsentLimit = new PreferenceDelegate(null, "user_consent_limit", 6) {
        @Override
        public SharedPreferences getPreferences() {
            return ConfigurationsProvider.getPreferences();
        }
    };

    private ConfigurationsProvider() {
    }

    public static PreferenceReader getPreferences() {
        TaggedHandler settings = TaggedHandler.getInstance();
        return settings == null ? null : (PreferenceReader) settings.primary;
    }

    public static SharedPreferences.Editor getEditor() {
        TaggedHandler settings = TaggedHandler.getInstance();
        return settings == null ? null : (SharedPreferences.Editor) settings.secondary;
    }
}
