/*
 * Answers APM feature questions by combining three sources: flags and limits stored in
 * preferences, remote SDK switches read through the helper with Boolean.TRUE passed as the
 * default, and the SDK-wide feature state. Composite checks such as isUiHangEnabled,
 * isUiLoadingFullyEnabled and isW3cExternalTraceIdEnabled build on isApmEnabled. isApmEnabled
 * itself needs the feature enabled, the remote APM switch on and the stored availability flag set.
 * Three flags are kept in nullable Boolean fields after their first successful read, so this
 * instance does not see later changes to them. Every preference read falls back to its default
 * when no preference reader was obtained.
 */
package featureflags;

import android.content.SharedPreferences;

import app.config.FileIo;
import com.instabug.library.Feature;
import prefs.PreferenceReader;
import app.util3.InstabugHelper;
import core.SurveyFetchHandler;

public final class FeatureFlagsCache implements ApmConfigurationProvider {

    /**
     * May be null. Each reader below checks it and uses its stated default instead.
     */
    public final PreferenceReader prefs = FileIo.getPreferences();
    /**
     * Opened only when a preference reader exists; otherwise it stays null.
     */
    public SharedPreferences.Editor editor;
    public final InstabugHelper remoteConfig = new InstabugHelper(13);
    /**
     * Scales the stored network log request limit before it is returned.
     */
    public final SurveyFetchHandler limits;
    /**
     * These three caches stay null until a preference read succeeds. Null means either not yet
     * read or no reader available.
     */
    public Boolean uiLoadingEnabled;
    public Boolean milaTiaEnabled;
    public Boolean apmFeatureAvailable;

    public FeatureFlagsCache(SurveyFetchHandler deviceInfoProvider) {
        this.uiLoadingEnabled = null;
        this.milaTiaEnabled = null;
        this.apmFeatureAvailable = null;
        PreferenceReader preferences = this.prefs;
        if (preferences != null) {
            this.editor = preferences.edit();
        }
        this.limits = deviceInfoProvider;
    }

    /**
     * Reads a stored boolean, or the given default when there is no reader. The default is unboxed
     * either way, so it must not be null.
     */
    public final boolean getBooleanFlag(String str, Boolean bool) {
        PreferenceReader preferences = this.prefs;
        if (preferences == null) {
            return bool.booleanValue();
        }
        return preferences.getBoolean(str, bool.booleanValue());
    }

    @Override // featureflags.ApmSettingsReader
    public final boolean isApmSdkEnabled() {
        InstabugHelper config = this.remoteConfig;
        if (config != null) {
            // Every remote switch in this class passes Boolean.TRUE as the lookup default.
            return ((Boolean) config.getTypedValue(Boolean.TRUE, "IS_APM_SDK_ENABLED")).booleanValue();
        }
        // Without a helper, the APM switch counts as on.
        return true;
    }

    @Override // featureflags.ApmSettingsReader
    public final boolean isUiLoadingSdkEnabled() {
        InstabugHelper config = this.remoteConfig;
        return ((Boolean) config.getTypedValue(Boolean.TRUE, "UI_LOADING_SDK_ENABLED")).booleanValue();
    }

    @Override // featureflags.ApmSettingsReader
    public final boolean isMilaTiaSdkEnabled() {
        InstabugHelper config = this.remoteConfig;
        return ((Boolean) config.getTypedValue(Boolean.TRUE, "UI_TRACE_SDK_ENABLED")).booleanValue();
    }

    @Override // featureflags.ApmSettingsReader
    public final boolean isW3cExternalTraceIdEnabled() {
        // Read unconditionally, before the APM check. The result is true only when this flag, APM
        // and the stored NETWORK_ENABLED flag are all true.
        boolean booleanFlag = getBooleanFlag("W3C_EXTERNAL_TRACE_ID_AVAILABLE", Boolean.FALSE);
        boolean networkEnabled = false;
        if (isApmEnabled()) {
            PreferenceReader preferences = this.prefs;
            if (preferences != null ? preferences.getBoolean("NETWORK_ENABLED", false) : false) {
                networkEnabled = true;
            }
        }
        if (!networkEnabled || !booleanFlag) {
            return false;
        }
        return true;
    }

    @Override // featureflags.ApmSettingsReader
    public final boolean isUiLoadingFullyEnabled() {
        boolean traceReady;
        boolean enabled = false;
        // Short-circuits. The remote UI trace switch is read only when APM is enabled, and the
        // stored and remote UI loading flags only when both of those passed.
        if (isApmEnabled() && isMilaTiaSdkEnabled()) {
            traceReady = true;
        } else {
            traceReady = false;
        }
        if (traceReady && isUiLoadingEnabled() && isUiLoadingSdkEnabled()) {
            enabled = true;
        }
        return enabled;
    }

    @Override // featureflags.ApmSettingsReader
    public final boolean isMilaTiaEnabled() {
        // Cached after the first read. With no reader, the field stays null, the method returns
        // false, and the lookup is retried on the next call.
        if (this.milaTiaEnabled == null) {
            PreferenceReader preferences = this.prefs;
            if (preferences != null) {
                this.milaTiaEnabled = Boolean.valueOf(preferences.getBoolean("UI_TRACE_ENABLED", false));
            }
        }
        Boolean bool = this.milaTiaEnabled;
        if (bool != null) {
            return bool.booleanValue();
        }
        return false;
    }

    @Override // featureflags.ApmSettingsReader
    public final boolean isUiLoadingEnabled() {
        // Same lazy caching as isMilaTiaEnabled, under the UI_LOADING_ENABLED key.
        if (this.uiLoadingEnabled == null) {
            PreferenceReader preferences = this.prefs;
            if (preferences != null) {
                this.uiLoadingEnabled = Boolean.valueOf(preferences.getBoolean("UI_LOADING_ENABLED", false));
            }
        }
        Boolean bool = this.uiLoadingEnabled;
        if (bool != null) {
            return bool.booleanValue();
        }
        return false;
    }

    @Override // featureflags.ApmSettingsReader
    public final boolean isUiHangEnabled() {
        boolean anyUiEnabled;
        boolean sdkEnabled = false;
        // At least one of the stored UI trace or UI loading flags must be on.
        if (!isMilaTiaEnabled() && !isUiLoadingEnabled()) {
            anyUiEnabled = false;
        } else {
            anyUiEnabled = true;
        }
        if (anyUiEnabled) {
            // The remote UI trace switch gates both branches: if it is off, sdkEnabled stays false
            // and the remote UI loading switch is never consulted. Example: trace switch on, hang
            // switch off and loading switch on gives sdkEnabled true.
            if (isMilaTiaSdkEnabled()) {
                InstabugHelper config = this.remoteConfig;
                if (config != null ? ((Boolean) config.getTypedValue(Boolean.TRUE, "UI_HANG_SDK_ENABLED")).booleanValue() : true) {
                    sdkEnabled = true;
                } else if (isUiLoadingSdkEnabled()) {
                    sdkEnabled = true;
                }
            }
            // APM must also be enabled; this is checked last.
            if (sdkEnabled && isApmEnabled()) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override // featureflags.ApmSettingsReader
    public final boolean isApmFeatureAvailable() {
        // Same lazy caching pattern, keyed IS_APM_FEATURE_AVAILABLE.
        if (this.apmFeatureAvailable == null) {
            PreferenceReader preferences = this.prefs;
            if (preferences != null) {
                this.apmFeatureAvailable = Boolean.valueOf(preferences.getBoolean("IS_APM_FEATURE_AVAILABLE", false));
            }
        }
        Boolean bool = this.apmFeatureAvailable;
        if (bool != null) {
            return bool.booleanValue();
        }
        return false;
    }

    @Override // featureflags.ApmSettingsReader
    public final long getNetworkLogsRequestLimit() {
        long limit;
        PreferenceReader preferences = this.prefs;
        if (preferences != null) {
            limit = preferences.getLong("NETWORK_LOGS_REQUEST_LIMIT", 200L);
        } else {
            limit = 200;
        }
        // Both the stored value and the fallback of 200 pass through scaleLong, so the unscaled
        // number is never returned.
        return this.limits.scaleLong(limit);
    }

    @Override // featureflags.ApmSettingsReader
    public final long getLaunchesPerRequestLimit(String str) {
        int launchType;
        // Hash check first, then equals to confirm the match. "hot" selects 0, "cold" 1, "warm" 2,
        // and anything else -1. A null argument throws on hashCode.
        int hashCode = str.hashCode();
        if (hashCode != 103501) {
            if (hashCode != 3059428) {
                if (hashCode == 3641989 && str.equals("warm")) {
                    launchType = 2;
                } else {
                    launchType = -1;
                }
            } else if (str.equals("cold")) {
                launchType = 1;
            } else {
                launchType = -1;
            }
        } else if (str.equals("hot")) {
            launchType = 0;
        } else {
            launchType = -1;
        }
        // Returned for a recognised launch type when there is no preference reader; it matches the
        // stored default.
        long defaultLimit = 200;
        PreferenceReader preferences = this.prefs;
        if (launchType != 0) {
            if (launchType != 1) {
                if (launchType != 2) {
                    // Unrecognised launch types get a limit of 0 rather than the 200 default.
                    return 0L;
                }
                return preferences != null ? preferences.getLong("WARM_APP_LAUNCHES_PER_REQUEST_LIMIT", 200L) : defaultLimit;
            }
            return preferences != null ? preferences.getLong("COLD_LAUNCHES_PER_REQUEST_LIMIT", 200L) : defaultLimit;
        }
        return preferences != null ? preferences.getLong("HOT_LAUNCHES_PER_REQUEST_LIMIT", 200L) : defaultLimit;
    }

    @Override // featureflags.ApmSettingsReader
    public final boolean isWarmLaunchTrackingEnabled() {
        boolean warmLaunchEnabled;
        PreferenceReader preferences = this.prefs;
        if (preferences != null) {
            warmLaunchEnabled = preferences.getBoolean("WARM_APP_LAUNCH_ENABLED", false);
        } else {
            warmLaunchEnabled = false;
        }
        // Requires both the stored warm-launch flag, which defaults to false, and the remote
        // warm-launch switch.
        if (warmLaunchEnabled) {
            InstabugHelper config = this.remoteConfig;
            if (config != null ? ((Boolean) config.getTypedValue(Boolean.TRUE, "WARM_LAUNCHES_SDK_ENABLED")).booleanValue() : true) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override // featureflags.ApmSettingsReader
    public final boolean isApmEnabled() {
        boolean enabled;
        // The feature state is queried only when the feature is available. Otherwise it stays null
        // and compares unequal to ENABLED.
        boolean featureAvailable = FileIo.isFeatureAvailable("INSTABUG");
        Feature.State featureState = null;
        if (featureAvailable) {
            featureState = FileIo.getFeatureState("INSTABUG");
        }
        if (featureState == Feature.State.ENABLED) {
            enabled = true;
        } else {
            enabled = false;
        }
        // Evaluated in order with short-circuiting. The remote switch and the stored availability
        // flag are read only after the feature state check passes.
        if (!enabled || !isApmSdkEnabled() || !isApmFeatureAvailable()) {
            return false;
        }
        return true;
    }
}
