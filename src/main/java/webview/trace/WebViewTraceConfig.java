/*
 * Holds the WebView tracing settings as six SharedPreferences-backed delegates and decides whether
 * tracing is on. The constructor binds each delegate to its own key, with a default, in the
 * preferences taken from _prefs.target. isFeatureEnabled joins three checks on the APM
 * configuration with the stored enabled flag. It reads that flag through its delegate, using the
 * matching entry of PROPERTIES.
 */
package webview.trace;

import android.content.SharedPreferences;

import prefs.PreferenceDelegate;


import app.dispatch3.TypedHandler;

import i0.StringUtils;

import inject.Provider;

import kotlin.reflect.KProperty;

import featureflags.ApmConfigurationProvider;
import featureflags.ApmSettingsReader;

public final class WebViewTraceConfig implements TraceFeatureToggle {
    /**
     * Property references passed to PreferenceDelegate.getValue. The order matters, because
     * isFeatureEnabled reads the enabled flag as index 2.
     */
    public static final KProperty[] PROPERTIES = {
            StringUtils.propertyReference(WebViewTraceConfig.class, "_requestLimit", "get_requestLimit()I"),
            StringUtils.propertyReference(WebViewTraceConfig.class, "_storeLimit", "get_storeLimit()I"),
            StringUtils.propertyReference(WebViewTraceConfig.class, "featureEnabled", "getFeatureEnabled()Z"),
            StringUtils.propertyReference(WebViewTraceConfig.class, "maxCallbackThresholdMs", "getMaxCallbackThresholdMs()I"),
            StringUtils.propertyReference(WebViewTraceConfig.class, "partialViewEnabled", "getPartialViewEnabled()Z"),
            StringUtils.propertyReference(WebViewTraceConfig.class, "partialViewPercentage", "getPartialViewPercentage()F")};

    public final ApmSettingsReader config;
    public final Provider provider;
    public final PreferenceDelegate featureEnabledPref;
    public final PreferenceDelegate requestLimitPref;
    public final PreferenceDelegate storeLimitPref;
    public final PreferenceDelegate maxCallbackThresholdPref;
    public final PreferenceDelegate partialViewEnabledPref;
    public final PreferenceDelegate partialViewPercentagePref;
    // Delegates exposed under the property names listed in PROPERTIES.
    public final PreferenceDelegate requestLimit;
    public final PreferenceDelegate storeLimit;
    public final PreferenceDelegate featureEnabled;
    /**
     * Final and set to true in the constructor, so it never blocks isFeatureEnabled on a
     * constructed object.
     */
    public final boolean ready;
    public final PreferenceDelegate maxCallbackThreshold;
    public final PreferenceDelegate partialViewEnabled;
    public final PreferenceDelegate partialViewPercentage;

    /**
     * Every delegate wraps the same SharedPreferences object, cast from _prefs.target. A target of
     * any other type throws ClassCastException here.
     */
    public WebViewTraceConfig(ApmConfigurationProvider config, Provider provider, TypedHandler _prefs) {
        this.config = config;
        this.provider = provider;
        Boolean bool = false;
        // The defaults passed with the keys are: tracing off, request limit 200, store limit 1000,
        // callback threshold 2000, partial view off and partial view percentage 0.75.
        PreferenceDelegate sharedPrefProperty = new PreferenceDelegate((SharedPreferences) _prefs.target, "key_web_view_trace_feature_enabled", bool);
        this.featureEnabledPref = sharedPrefProperty;
        Integer valueOf = 200;
        PreferenceDelegate requestLimitPref = new PreferenceDelegate((SharedPreferences) _prefs.target, "key_web_view_trace_request_limit", valueOf);
        this.requestLimitPref = requestLimitPref;
        Integer valueOf2 = 1000;
        PreferenceDelegate storeLimitPref = new PreferenceDelegate((SharedPreferences) _prefs.target, "key_web_view_trace_store_limit", valueOf2);
        this.storeLimitPref = storeLimitPref;
        Integer valueOf3 = 2000;
        PreferenceDelegate maxCallbackThresholdPref = new PreferenceDelegate((SharedPreferences) _prefs.target, "key_web_view_trace_max_callback_threshold", valueOf3);
        this.maxCallbackThresholdPref = maxCallbackThresholdPref;
        PreferenceDelegate partialViewEnabledPref = new PreferenceDelegate((SharedPreferences) _prefs.target, "key_web_view_trace_partial_feature_enabled", bool);
        this.partialViewEnabledPref = partialViewEnabledPref;
        Float valueOf4 = 0.75f;
        PreferenceDelegate partialViewPercentagePref = new PreferenceDelegate((SharedPreferences) _prefs.target, "key_web_view_trace_partial_view_percentage", valueOf4);
        this.partialViewPercentagePref = partialViewPercentagePref;
        // Each public delegate is the same object as its Pref-suffixed counterpart, so either
        // field reaches the same stored value.
        this.requestLimit = requestLimitPref;
        this.storeLimit = storeLimitPref;
        this.featureEnabled = sharedPrefProperty;
        this.ready = true;
        this.maxCallbackThreshold = maxCallbackThresholdPref;
        this.partialViewEnabled = partialViewEnabledPref;
        this.partialViewPercentage = partialViewPercentagePref;
    }

    @Override
    public final boolean isFeatureEnabled() {
        // The cast holds because the constructor only accepts an ApmConfigurationProvider for
        // config.
        ApmConfigurationProvider config = (ApmConfigurationProvider) this.config;
        // All three configuration checks and the stored flag must be true. For example, if UI
        // hang, UI loading and UI loading SDK are all enabled but
        // key_web_view_trace_feature_enabled is still at its false default, this returns false.
        if (config.isUiHangEnabled()) {
            if (config.isUiLoadingEnabled() && config.isUiLoadingSdkEnabled()) {
                KProperty[] kPropertyArr = PROPERTIES;
                if (((Boolean) this.featureEnabled.getValue(this, kPropertyArr[2])).booleanValue() && this.ready) {
                    return true;
                }
            }
        }
        return false;
    }
}
