/*
 * Keeps keyword sanitization settings in the SharedPreferences carried by the TypedHandler. One
 * delegate holds an enable flag under IS_KW_SANITIZATION_FEATURE_ENABLED, default TRUE. The other
 * holds a keyword set under SANITIZATION_KEYWORDS, default SanitizationDefaults.DEFAULT_KEYWORDS.
 * Both delegates use the same preferences object.
 */
package app.sanitization;

import android.content.SharedPreferences;

import delegates.PreferenceDelegate;

import featureflags.FeatureFlagsCache;

import app.dispatch3.TypedHandler;

import preferences.SharedPrefsDelegate;

import kotlin.reflect.KProperty;

import util.StringUtils;

public final class SanitizationPreferences implements SanitizationSettings {

    public static final KProperty[] PROPERTIES = new KProperty[]{
            StringUtils.propertyRef(SanitizationPreferences.class, "keywordSanitizationFeatureEnabled", "getKeywordSanitizationFeatureEnabled()Z"),
            StringUtils.propertyRef(SanitizationPreferences.class, "iBGSanitizationKeywords", "getIBGSanitizationKeywords()Ljava/util/Set;")};

    public final PreferenceDelegate keywordSanitizationEnabled;
    public final PreferenceDelegate sanitizationKeywords;

    public SanitizationPreferences(FeatureFlagsCache cache, TypedHandler sdkLocation) {
        // The cast requires sdkLocation.preferences to be a SharedPreferences instance, otherwise
        // construction throws.
        keywordSanitizationEnabled = new SharedPrefsDelegate((SharedPreferences) sdkLocation.preferences, "IS_KW_SANITIZATION_FEATURE_ENABLED", Boolean.TRUE);
        sanitizationKeywords = new SharedPrefsDelegate((SharedPreferences) sdkLocation.preferences, "SANITIZATION_KEYWORDS", SanitizationDefaults.DEFAULT_KEYWORDS);
    }

}
