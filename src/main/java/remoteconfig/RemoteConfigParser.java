/*
 * Applies one section of a remote JSON config to a trace settings target, and the constructor
 * fixes the mode: 0 for AppFlowConfig, 1 for ComposeTraceConfigImpl and 2 for a TraceFeatureToggle
 * that is cast to WebViewTraceConfig. applySection stores the enabled flag and then either calls
 * applyConfig to store the other values or calls resetAll to remove the stored keys. logFailure
 * logs a message and resets when the section is null. Missing or non-numeric JSON values fall back
 * to fixed defaults through optInt, optBoolean and optDouble.
 */
package remoteconfig;

import app.compose.ComposeTraceConfig;
import app.compose.ComposeTraceConfigImpl;
import apm.log.ApmLogger;
import webview.trace.WebViewTraceConfig;
import webview.trace.TraceFeatureToggle;

import org.json.JSONObject;

import kotlin.reflect.KProperty;

import featureflags.ConfigHandler;

public final class RemoteConfigParser implements ConfigHandler {
    // 0 = app flows, 1 = compose spans, 2 = WebViews
    public final int mode;
    /**
     * The target is kept as Object and cast in each mode's branch, so a target whose runtime type
     * does not fit the mode throws ClassCastException on first use and not at construction.
     */
    public final Object target;

    public RemoteConfigParser(ConfigTarget target) {
        mode = 0;
        this.target = target;
    }

    @Override
    public void applySection(JSONObject config) {
        switch (mode) {
            case 0:
                // Mode 0 reads the nested traces object, and if it is absent the method returns
                // without storing or resetting anything, so earlier stored values stay.
                JSONObject tracesConfig = config.optJSONObject("traces");
                if (tracesConfig == null) return;
                // A missing enabled key counts as false, which leads to resetAll.
                boolean enabled = tracesConfig.optBoolean("enabled", false);
                AppFlowConfig appFlowConfig = (AppFlowConfig) target;
                // getClass here only acts as a null check on the target.
                appFlowConfig.getClass();
                KProperty property = AppFlowConfig.PROPERTIES[2];
                Boolean enabledBoolean = enabled;
                // The flag is written before the branch. For example, {"traces":{"enabled":false}}
                // stores false and then resetAll removes that same key, so later reads return the
                // default false.
                appFlowConfig.featureEnabledPref.setValue(enabledBoolean, property);
                if (!enabled) {
                    resetAll();
                } else {
                    applyConfig(tracesConfig);
                }
                return;
            case 1:
                // Mode 1 reads the nested composables object under the same rules as mode 0, with
                // the flag set through ComposeTraceConfig.
                JSONObject composablesConfig = config.optJSONObject("composables");
                if (composablesConfig == null) return;
                enabled = composablesConfig.optBoolean("enabled", false);
                ComposeTraceConfig composeConfig = (ComposeTraceConfig) target;
                composeConfig.setFeatureEnabled(enabled);
                if (!enabled) {
                    resetAll();
                } else {
                    applyConfig(composablesConfig);
                }
                return;
            default:
                // Mode 2 reads enabled straight from the object passed in, with no nested section
                // and so no early return for a missing sub-object.
                enabled = config.optBoolean("enabled", false);
                WebViewTraceConfig webViewConfig = (WebViewTraceConfig) target;
                webViewConfig.getClass();
                property = WebViewTraceConfig.PROPERTIES[2];
                enabledBoolean = enabled;
                webViewConfig.featureEnabled.setValue(enabledBoolean, property);
                if (enabled) {
                    applyConfig(config);
                } else {
                    resetAll();
                }
        }
    }

    /**
     * Stores every remaining value from the section and fills in defaults for missing keys; within
     * this class it is called only after enabled was stored as true.
     */
    public void applyConfig(JSONObject config) {
        switch (mode) {
            case 0:
                ConfigTarget configTarget = (ConfigTarget) target;
                // attributes_enabled defaults to true, unlike the enabled flag that gates the
                // section.
                boolean attributesEnabled = config.optBoolean("attributes_enabled", true);
                AppFlowConfig appFlowConfig = (AppFlowConfig) configTarget;
                appFlowConfig.getClass();
                KProperty property = AppFlowConfig.PROPERTIES[3];
                Boolean attributesEnabledBoolean = attributesEnabled;
                appFlowConfig.attributesEnabledPref.setValue(attributesEnabledBoolean, property);
                // For example, {"limit_per_request":50} stores 50 here, while the store limit
                // falls back to 1000, the attributes limit to 5 and the idling threshold to 60000.
                int requestLimit = config.optInt("limit_per_request", 200);
                property = AppFlowConfig.PROPERTIES[0];
                Integer requestLimitInteger = requestLimit;
                appFlowConfig.requestLimitPref.setValue(requestLimitInteger, property);
                int storeLimit = config.optInt("store_limit", 1000);
                property = AppFlowConfig.PROPERTIES[1];
                Integer storeLimitInteger = storeLimit;
                appFlowConfig.storeLimitPref.setValue(storeLimitInteger, property);
                int attributesStoreLimit = config.optInt("store_attributes_limit", 5);
                property = AppFlowConfig.PROPERTIES[4];
                Integer attributesStoreLimitInteger = attributesStoreLimit;
                appFlowConfig.attributesStoreLimitPref.setValue(attributesStoreLimitInteger, property);
                int idlingTimeThreshold = config.optInt("idling_time_threshold_ms", 60000);
                property = AppFlowConfig.PROPERTIES[5];
                Integer idlingTimeThresholdInteger = idlingTimeThreshold;
                appFlowConfig.idlingThresholdPref.setValue(idlingTimeThresholdInteger, property);
                return;
            case 1:
                // Mode 1 stores only the compose layout flag and the request and store limits.
                ComposeTraceConfig composeConfig = (ComposeTraceConfig) target;
                boolean composeLayoutEnabled = config
                        .optBoolean("custom_ibg_compose_layout_enabled", true);
                composeConfig.setComposeLayoutBeEnabled(composeLayoutEnabled);
                requestLimit = config.optInt("limit_per_request", 200);
                composeConfig.setRequestLimit(requestLimit);
                storeLimit = config.optInt("store_limit", 1000);
                composeConfig.setStoreLimit(storeLimit);
                return;
            default:
                // Mode 2 stores the two limits, a callback threshold that defaults to 2000 ms, and
                // the partial-view flag and percentage.
                TraceFeatureToggle webViewTarget = (TraceFeatureToggle) target;
                requestLimit = config.optInt("limit_per_request", 200);
                WebViewTraceConfig webViewConfig = (WebViewTraceConfig) webViewTarget;
                webViewConfig.getClass();
                property = WebViewTraceConfig.PROPERTIES[0];
                requestLimitInteger = requestLimit;
                webViewConfig.requestLimit.setValue(requestLimitInteger, property);
                storeLimit = config.optInt("store_limit", 1000);
                property = WebViewTraceConfig.PROPERTIES[1];
                storeLimitInteger = storeLimit;
                webViewConfig.storeLimit.setValue(storeLimitInteger, property);
                int callbackThreshold = config.optInt("max_callback_threshold_ms", 2000);
                property = WebViewTraceConfig.PROPERTIES[3];
                Integer callbackThresholdInteger = callbackThreshold;
                webViewConfig.maxCallbackThreshold.setValue(callbackThresholdInteger, property);
                boolean partialEnabled = config.optBoolean("partial_enabled", false);
                property = WebViewTraceConfig.PROPERTIES[4];
                Boolean partialEnabledBoolean = partialEnabled;
                webViewConfig.partialViewEnabled.setValue(partialEnabledBoolean, property);
                // optDouble defaults to 0.75, and the value is narrowed to float before it is
                // stored.
                float partialPercentage = (float) config.optDouble("partial_percentage", 0.75);
                property = WebViewTraceConfig.PROPERTIES[5];
                Float partialPercentageFloat = partialPercentage;
                webViewConfig.partialViewPercentage.setValue(partialPercentageFloat, property);
                return;
        }
    }

    /**
     * Removes the stored keys so that later reads fall back to each delegate's default, while mode
     * 1 hands the work to ComposeTraceConfig.resetAll.
     */
    public void resetAll() {
        switch (mode) {
            // Removes all six app flow keys through the *Setting delegates, which are the same
            // objects that applySection and applyConfig write through.
            case 0:
                ((AppFlowConfig) target).flowEnabledSetting.remove();
                ((AppFlowConfig) target).attributesEnabledSetting.remove();
                ((AppFlowConfig) target).requestLimitSetting.remove();
                ((AppFlowConfig) target).storeLimitSetting.remove();
                ((AppFlowConfig) target).attributesStoreLimitSetting.remove();
                ((AppFlowConfig) target).idlingThresholdSetting.remove();
                return;
            case 1:
                ((ComposeTraceConfig) target).resetAll();
                return;
            default:
                // Removes all six WebView keys through the *Pref delegates.
                WebViewTraceConfig webViewConfig = (WebViewTraceConfig) target;
                webViewConfig.featureEnabledPref.remove();
                webViewConfig.requestLimitPref.remove();
                webViewConfig.storeLimitPref.remove();
                webViewConfig.maxCallbackThresholdPref.remove();
                webViewConfig.partialViewEnabledPref.remove();
                webViewConfig.partialViewPercentagePref.remove();
        }
    }

    /**
     * Handles a null section by logging and resetting, so values from an
     * earlier payload do not remain.
     */
    @Override
    public void logFailure() {
        switch (mode) {
            case 0:
                ApmLogger.logInfo(
                        "Can't parse app flow configurations, object is null."
                );
                resetAll();
                return;
            case 1:
                ApmLogger.logInfo(
                        "Can't parse compose spans configurations, object is null."
                );
                resetAll();
                return;
            default:
                ApmLogger.logInfo(
                        "Can't parse WebViews configurations, object is null."
                );
                resetAll();
        }
    }

    /**
     * Constructor for mode 2; every mode 2 branch casts the target to WebViewTraceConfig, so the
     * toggle must be one at runtime.
     */
    public RemoteConfigParser(TraceFeatureToggle target) {
        mode = 2;
        this.target = target;
    }

    /**
     * Constructor for mode 1, used for compose span settings.
     */
    public RemoteConfigParser(ComposeTraceConfigImpl target) {
        mode = 1;
        this.target = target;
    }
}
