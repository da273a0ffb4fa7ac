/*
 * Keeps the app flow settings as PreferenceDelegate objects over one SharedPreferences, each with
 * a key and a default: feature enabled false, attributes enabled true, request limit 200, store
 * limit 1000, attributes store limit 5 and idling threshold 60000 ms. RemoteConfigParser in mode 0
 * writes through the *Pref fields and removes through the *Setting fields, and both refer to the
 * same delegates. Every read or write passes a KProperty from PROPERTIES by index, so that array's
 * order must match the index each caller uses.
 */
package remoteconfig;

import android.content.SharedPreferences;

import app.dispatch3.TypedHandler;

import core.SurveyFetchHandler;

import prefs.PreferenceDelegate;

import featureflags.ApmConfigurationProvider;
import featureflags.ApmSettingsReader;
import featureflags.FeatureFlagsCache;


import kotlin.reflect.KProperty;

public final class AppFlowConfig implements ConfigTarget {

    /**
     * isFeatureEnabled casts this to FeatureFlagsCache, so the object passed in must be that type
     * at runtime or the call throws ClassCastException.
     */
    public final ApmSettingsReader config;
    /**
     * Used only to scale the stored request limit in getRequestLimit.
     */
    public final SurveyFetchHandler clock;

    public final PreferenceDelegate requestLimitSetting;
    public final PreferenceDelegate storeLimitSetting;
    public final PreferenceDelegate flowEnabledSetting;
    public final PreferenceDelegate attributesEnabledSetting;
    public final PreferenceDelegate attributesStoreLimitSetting;
    public final PreferenceDelegate idlingThresholdSetting;
    /**
     * Each *Pref field is assigned the same delegate as its *Setting counterpart at the end of the
     * constructor, so writing through one and removing through the other acts on one key.
     */
    public final PreferenceDelegate requestLimitPref;
    public final PreferenceDelegate storeLimitPref;
    public final PreferenceDelegate featureEnabledPref;
    public final PreferenceDelegate attributesEnabledPref;
    public final PreferenceDelegate attributesStoreLimitPref;
    public final PreferenceDelegate idlingThresholdPref;

    public AppFlowConfig(ApmConfigurationProvider config,
                           SurveyFetchHandler clock,
                           TypedHandler handler) {
        this.config = config;
        this.clock = clock;

        // handler.target is cast to SharedPreferences for every delegate, and any other runtime
        // type throws ClassCastException in the constructor.
        Object prefs = handler.target;
        this.flowEnabledSetting = new PreferenceDelegate(
                (SharedPreferences) prefs,
                "key_app_flows_feature_enabled",
                Boolean.FALSE
        );
        this.attributesEnabledSetting = new PreferenceDelegate(
                (SharedPreferences) prefs,
                "key_app_flow_attributes_enabled",
                Boolean.TRUE
        );
        this.requestLimitSetting = new PreferenceDelegate(
                (SharedPreferences) prefs,
                "key_app_flows_request_limit",
                200
        );
        this.storeLimitSetting = new PreferenceDelegate(
                (SharedPreferences) prefs,
                "key_app_flows_store_limit",
                1000
        );
        this.attributesStoreLimitSetting = new PreferenceDelegate(
                (SharedPreferences) prefs,
                "key_app_flow_attributes_store_limit",
                5
        );
        this.idlingThresholdSetting = new PreferenceDelegate(
                (SharedPreferences) prefs,
                "key_app_flows_idling_time_threshold_ms",
                60000
        );
        this.requestLimitPref = this.requestLimitSetting;
        this.storeLimitPref = this.storeLimitSetting;
        this.featureEnabledPref = this.flowEnabledSetting;
        this.attributesEnabledPref = this.attributesEnabledSetting;
        this.attributesStoreLimitPref = this.attributesStoreLimitSetting;
        this.idlingThresholdPref = this.idlingThresholdSetting;

    }

    public int getRequestLimit() {
        // Index 0 is the _requestLimit entry, and reordering PROPERTIES would hand the wrong
        // property to this delegate.
        KProperty property = PROPERTIES[0];
        int value = ((Number) requestLimitPref.getValue(this, property)).intValue();
        // The stored value, which is 200 when the key is unset, goes through clock.scaleInt before
        // it is returned, so callers never see the raw preference.
        return clock.scaleInt(value);
    }


    public boolean isFeatureEnabled() {
        // This short-circuits: when APM is disabled the stored flag is not read, so the flag only
        // matters while APM is on.
        return ((FeatureFlagsCache) config).isApmEnabled() &&
                (boolean) featureEnabledPref.getValue(this,
                        PROPERTIES[2]);
    }

    /**
     * Holds one property reference per delegate, built with i0.c_2.u, in the order request limit,
     * store limit, feature enabled, attributes enabled, attributes store limit and idling
     * threshold. Callers index it by position.
     */
    public static final KProperty[] PROPERTIES = new KProperty[]{
            i0.c_2.u(AppFlowConfig.class,
                    "_requestLimit",
                    "get_requestLimit()I"
            ),
            i0.c_2.u(AppFlowConfig.class,
                    "_storeLimit",
                    "get_storeLimit()I"
            ),
            i0.c_2.u(AppFlowConfig.class,
                    "featureEnabled",
                    "getFeatureEnabled()Z"
            ),
            i0.c_2.u(AppFlowConfig.class,
                    "attributesEnabled",
                    "getAttributesEnabled()Z"
            ),
            i0.c_2.u(AppFlowConfig.class,
                    "attributesStoreLimit",
                    "getAttributesStoreLimit()I"
            ),
            i0.c_2.u(AppFlowConfig.class,
                    "idlingTimeThresholdMs",
                    "getIdlingTimeThresholdMs()I"
            )
    };
}
