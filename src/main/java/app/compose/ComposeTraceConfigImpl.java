/*
 * Keeps compose tracing settings in shared preferences through four property delegates, each with
 * a fixed key and a default: request limit 200, store limit 1000, feature flag false, and layout
 * flag true. The setters write through the delegates, passing the KProperty at the matching index
 * of properties. isEnabled combines the APM switch from the settings cache with both stored flags.
 * resetAll removes all four entries.
 */
package app.compose;

import android.content.SharedPreferences;

import androidx.appcompat.widget.m_2;

import app.dispatch3.TypedHandler;

import core.SurveyFetchHandler;


import featureflags.ApmSettingsReader;
import featureflags.FeatureFlagsCache;
import featureflags.SharedPrefsValueDelegate;

import prefs.PreferenceDelegate;

import strings.StringUtils;

import kotlin.reflect.KProperty;

public final class ComposeTraceConfigImpl implements ComposeTraceConfig {
    public final ApmSettingsReader settings;
    public final PreferenceDelegate requestLimit;
    public final PreferenceDelegate storeLimit;
    public final PreferenceDelegate composeTraceFeatureEnabled;
    public final PreferenceDelegate composeLayoutBeEnabled;
    public final SurveyFetchHandler fetchHandler;
    public final boolean ready;
    /**
     * These four point to the same delegates as requestLimit, storeLimit,
     * composeTraceFeatureEnabled and composeLayoutBeEnabled, so writes through either field reach
     * the same preference entry.
     */
    public final PreferenceDelegate requestLimitProp;
    public final PreferenceDelegate storeLimitProp;
    public final PreferenceDelegate featureEnabledProp;
    public final PreferenceDelegate layoutBeProp;
    /**
     * Index 0 is the request limit, 1 the store limit, 2 the feature flag and 3 the layout flag.
     * The setters and isEnabled index into this array, so reordering it would hand a delegate the
     * wrong property.
     */
    public static final KProperty[] properties;

    static {
        KProperty k1 = StringUtils.createProperty(ComposeTraceConfigImpl.class, "_requestLimit", "get_requestLimit()I");
        KProperty k2 = StringUtils.createProperty(ComposeTraceConfigImpl.class, "_storeLimit", "get_storeLimit()I");
        KProperty k3 = StringUtils.createProperty(ComposeTraceConfigImpl.class, "featureEnabled", "getFeatureEnabled()Z");
        KProperty k4 = StringUtils.createProperty(ComposeTraceConfigImpl.class, "composeCustomLayoutBEEnabled", "getComposeCustomLayoutBEEnabled()Z");
        KProperty[] refs = new KProperty[]{k1, k2, k3, k4};
        properties = refs;
    }

    public ComposeTraceConfigImpl(FeatureFlagsCache settings, SurveyFetchHandler fetchHandler, TypedHandler sharedPrefs, m_2 composeCustomLayoutBE) {
        super();
        this.settings = settings;
        this.fetchHandler = fetchHandler;
        SharedPreferences sharedPreferences = (SharedPreferences)sharedPrefs.target;
        PreferenceDelegate delegate = new PreferenceDelegate(sharedPreferences, "key_compose_trace_feature_enabled", false);
        this.composeTraceFeatureEnabled = delegate;
        // The layout flag is stored in the preferences held by the m_2 argument's b field rather
        // than sharedPrefs.target, and it uses the SharedPrefsValueDelegate subtype with a default
        // of true.
        PreferenceDelegate delegate2 = new SharedPrefsValueDelegate((SharedPreferences)composeCustomLayoutBE.b, "key_compose_layout_be_enabled", true);
        this.composeLayoutBeEnabled = delegate2;
        PreferenceDelegate delegate3 = new PreferenceDelegate((SharedPreferences)sharedPrefs.target, "key_compose_trace_request_limit", 200);
        this.requestLimit = delegate3;
        PreferenceDelegate delegate4 = new PreferenceDelegate((SharedPreferences)sharedPrefs.target, "key_compose_trace_store_limit", 1000);
        this.storeLimit = delegate4;
        this.requestLimitProp = delegate3;
        this.storeLimitProp = delegate4;
        this.featureEnabledProp = delegate;
        this.layoutBeProp = delegate2;
        this.ready = true;
    }

    @Override
    public void setFeatureEnabled(boolean booleanValue) {
        KProperty[] properties = ComposeTraceConfigImpl.properties;
        KProperty property = properties[2];
        Boolean boxed = Boolean.valueOf(booleanValue);
        this.featureEnabledProp.setValue(boxed, property);
    }

    @Override
    public void setComposeLayoutBeEnabled(boolean booleanValue) {
        KProperty[] properties = ComposeTraceConfigImpl.properties;
        KProperty property = properties[3];
        Boolean boxed = Boolean.valueOf(booleanValue);
        this.layoutBeProp.setValue(boxed, property);
    }

    @Override
    public void resetAll() {
        // Removal goes through the first four fields, which share the delegates used by the
        // setters.
        this.composeTraceFeatureEnabled.remove();
        this.composeLayoutBeEnabled.remove();
        this.requestLimit.remove();
        this.storeLimit.remove();
    }

    @Override
    public void setStoreLimit(int value) {
        KProperty[] properties = ComposeTraceConfigImpl.properties;
        KProperty property = properties[1];
        Integer boxed = Integer.valueOf(value);
        this.storeLimitProp.setValue(boxed, property);
    }

    @Override
    public boolean isEnabled() {
        // The APM check comes first, so when APM is off neither stored flag is read. All three
        // conditions must hold; a stored feature flag of false returns false even with APM on.
        if (((FeatureFlagsCache) this.settings).isApmEnabled()) {
            KProperty[] properties = ComposeTraceConfigImpl.properties;
            KProperty property = properties[2];
            if ((Boolean) this.featureEnabledProp.getValue(this, property) && this.ready) {
                KProperty property2 = properties[3];
                // The layout flag is read only after the feature flag and ready have both passed.
                if ((Boolean) this.layoutBeProp.getValue(this, property2)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void setRequestLimit(int value) {
        KProperty[] properties = ComposeTraceConfigImpl.properties;
        KProperty property = properties[0];
        Integer boxed = Integer.valueOf(value);
        this.requestLimitProp.setValue(boxed, property);
    }

}
