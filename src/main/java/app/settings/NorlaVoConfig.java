/*
 * Keeps the replay settings in two layers. Persistent values sit in SettingValue preferences bound
 * to ReplayPreferenceKeys entries: parseNorlaVoConfig and parseLogLimits write them from server
 * JSON, filling defaults for missing keys, and the getters read them back. Runtime flags are not
 * stored: norlaVoActive, recordingEnabled, norlaVoFullMode and modeActive all start true, and
 * accept and the setters change them. Each SettingValue read or write passes the KProperty at that
 * setting's index in PROPERTIES. Methods such as getCaptureHandle, isRecording and isSyncEnabled
 * combine runtime flags with stored flags.
 */
package app.settings;

import di.providers.AppContainer;

import java.util.Map;

import norlavo.ReplayPreferenceKeys;

import org.json.JSONObject;

import app.bugreport.TaggedHandler;
import prefs.SettingValue;
import kotlin.reflect.KProperty;

public final class NorlaVoConfig implements NorlaVoSettings {
    /**
     * Positions matter: 0 is srAvailable, 3 networkLogLimit, 5 ibgLogsLimit, 7 the screenshots
     * flag and 17 the link prefix. Moving an entry changes which KProperty every indexed getValue
     * and setValue call below passes.
     */
    public static final KProperty[] PROPERTIES = new KProperty[]{i0.c_2.u(NorlaVoConfig.class, "srAvailable", "getSrAvailable()Z"), i0.c_2.u(NorlaVoConfig.class, "srSyncInterval", "getSrSyncInterval()I"), i0.c_2.u(NorlaVoConfig.class, "networkLogsAvailable", "getNetworkLogsAvailable()Z"), i0.c_2.u(NorlaVoConfig.class, "networkLogLimit", "getNetworkLogLimit()I"), i0.c_2.u(NorlaVoConfig.class, "ibgLogsAvailable", "getIbgLogsAvailable()Z"), i0.c_2.u(NorlaVoConfig.class, "ibgLogsLimit", "getIbgLogsLimit()I"), i0.c_2.u(NorlaVoConfig.class, "userStepsAvailable", "getUserStepsAvailable()Z"), i0.c_2.u(NorlaVoConfig.class, "isReproScreenshotsAvailable", "isReproScreenshotsAvailable()Z"), i0.c_2.u(NorlaVoConfig.class, "screenshotsCompressionQuality", "getScreenshotsCompressionQuality()F"), i0.c_2.u(NorlaVoConfig.class, "maxSDKSize", "getMaxSDKSize()F"), i0.c_2.u(NorlaVoConfig.class, "maxLogs", "getMaxLogs()I"), i0.c_2.u(NorlaVoConfig.class, "samplingRate", "getSamplingRate()I"), i0.c_2.u(NorlaVoConfig.class, "maxSessionSize", "getMaxSessionSize()F"), i0.c_2.u(NorlaVoConfig.class, "maxScreenshotsSizePerSession", "getMaxScreenshotsSizePerSession()F"), i0.c_2.u(NorlaVoConfig.class, "lastSyncTime", "getLastSyncTime()J"), i0.c_2.u(NorlaVoConfig.class, "isMonitoringAvailable", "isMonitoringAvailable()Z"), i0.c_2.u(NorlaVoConfig.class, "dependOnSessionV3", "getDependOnSessionV3()Z"), i0.c_2.u(NorlaVoConfig.class, "internalSessionLinkPrefix", "getInternalSessionLinkPrefix()Ljava/lang/String;")};
    /**
     * Always true, so isNorlaVoAvailable always returns the stored flag.
     */
    public final boolean srAvailableDefault = true;
    public final SettingValue srAvailable;
    public final SettingValue srSyncInterval;
    public final boolean networkLogsAvailableDefault = true;
    public final SettingValue networkLogsAvailable;
    public final SettingValue networkLogLimit;
    public final boolean ibgLogsAvailableDefault = true;
    public final SettingValue ibgLogsAvailable;
    public final SettingValue ibgLogsLimit;
    public final boolean userStepsAvailableDefault = true;
    public final SettingValue userStepsAvailable;
    public final SettingValue reproScreenshotsAvailable;
    public final SettingValue screenshotsCompressionQuality;
    public final SettingValue maxSdkSize;
    public final SettingValue maxLogs;
    public final SettingValue samplingRate;
    public final SettingValue maxSessionSize;
    public final SettingValue maxScreenshotsSizePerSession;
    public final SettingValue lastSyncTime;
    public final SettingValue monitoringAvailable;
    /**
     * This runtime flag and the three below are not persisted. They are set in the constructor and
     * rewritten by accept and the setters.
     */
    public boolean norlaVoActive;
    public boolean recordingEnabled;
    public boolean norlaVoFullMode;
    public final SettingValue dependOnSessionV3;
    public final SettingValue internalSessionLinkPrefix;
    public boolean modeActive;

    public NorlaVoConfig() {
        // Reading the field makes sure AppContainer is initialized
        TaggedHandler handler = AppContainer.taggedHandler;
        // Each SettingValue is bound to one ReplayPreferenceKeys entry. The order of assignments
        // here differs from the PROPERTIES order, so match them by name, not by position.
        this.srAvailable = AppContainer.preferenceFor(ReplayPreferenceKeys.SESSION_REPLAY_ENABLED);
        this.srSyncInterval = AppContainer.preferenceFor(ReplayPreferenceKeys.SYNC_INTERVAL);
        this.networkLogsAvailable = AppContainer.preferenceFor(ReplayPreferenceKeys.NETWORK_ENABLED);
        this.networkLogLimit = AppContainer.preferenceFor(ReplayPreferenceKeys.NETWORK_LIMIT);
        this.ibgLogsAvailable = AppContainer.preferenceFor(ReplayPreferenceKeys.INSTABUG_LOG_ENABLED);
        this.ibgLogsLimit = AppContainer.preferenceFor(ReplayPreferenceKeys.INSTABUG_LOG_LIMIT);
        this.userStepsAvailable = AppContainer.preferenceFor(ReplayPreferenceKeys.USER_STEPS_ENABLED);
        this.reproScreenshotsAvailable = AppContainer.preferenceFor(ReplayPreferenceKeys.SCREENSHOTS_ENABLED);
        // All four runtime flags start true, so until accept receives a mode, capture and
        // recording depend only on the stored settings.
        this.norlaVoFullMode = true;
        this.screenshotsCompressionQuality = AppContainer.preferenceFor(ReplayPreferenceKeys.SCREENSHOTS_COMPRESSION);
        this.modeActive = true;
        this.maxSdkSize = AppContainer.preferenceFor(ReplayPreferenceKeys.MAX_SDK_MB);
        this.maxLogs = AppContainer.preferenceFor(ReplayPreferenceKeys.MAX_LOGS);
        this.samplingRate = AppContainer.preferenceFor(ReplayPreferenceKeys.SAMPLING_RATE);
        this.maxSessionSize = AppContainer.preferenceFor(ReplayPreferenceKeys.MAX_SESSION_MB);
        this.maxScreenshotsSizePerSession = AppContainer.preferenceFor(ReplayPreferenceKeys.MAX_SESSION_SCREENSHOTS_MB);
        this.lastSyncTime = AppContainer.preferenceFor(ReplayPreferenceKeys.LAST_SYNC_TIME);
        this.monitoringAvailable = AppContainer.preferenceFor(ReplayPreferenceKeys.MONITORING_AVAILABLE);
        this.norlaVoActive = true;
        this.recordingEnabled = true;
        this.dependOnSessionV3 = AppContainer.preferenceFor(ReplayPreferenceKeys.DEPEND_SYNC_V3);
        this.internalSessionLinkPrefix = AppContainer.preferenceFor(ReplayPreferenceKeys.SESSION_LINK);
    }

    @Override
    public boolean isEnabled() {
        // Reads the stored screenshots flag, index 7, which parseNorlaVoConfig fills from
        // "screenshots" with a default of true.
        KProperty property = PROPERTIES[7];
        return ((Boolean) this.reproScreenshotsAvailable.getValue(this, property)).booleanValue();
    }

    @Override
    public boolean getCaptureHandle() {
        // All three must hold. For example, after accept gets mode 1, recordingEnabled is false,
        // so this returns false whatever the stored flags say, until setRecording(true) is called.
        return this.recordingEnabled && this.isNorlaVoAvailable() && this.isEnabled();
    }

    @Override
    public void accept(Map modesMap) {
        kr.c_2.o(modesMap, "modesMap");
        // Only the entry under key 4 counts. If it is absent, all four runtime flags keep their
        // values. A value that is not an Integer fails the cast.
        Number modeNumber = (Integer) modesMap.get(4);
        if (modeNumber != null) {
            int mode = modeNumber.intValue();
            boolean full = false;
            boolean active;
            // The mode maps to the flags like this: 0 or below turns everything off; 1 sets active
            // but not full, so recording is off; 2 or more turns all four on.
            if (mode > 0) {
                active = true;
            } else {
                active = false;
            }

            this.modeActive = active;
            this.norlaVoActive = active;
            if (mode > 1) {
                full = true;
            }

            this.norlaVoFullMode = full;
            // Recording follows full mode. Any accept with a mode below 2 overrides an earlier
            // setRecording(true).
            this.recordingEnabled = full;
        }

    }

    @Override
    public void setRecording(boolean recording) {
        // The value holds until the next accept that carries a mode.
        this.recordingEnabled = recording;
    }

    /**
     * True only when the runtime active flag is set and the stored availability flag is true.
     */
    @Override
    public boolean isRecording() {
        // Reads norlaVoActive, the same field setPaused writes and isDebug returns.
        return this.norlaVoActive && this.isNorlaVoAvailable();
    }

    @Override
    public void setPaused(boolean active) {
        // Writes the same runtime flag that accept sets from mode > 0, so the next accept with a
        // mode overwrites it.
        this.norlaVoActive = active;
    }

    @Override
    public boolean isPaused() {
        // Returns recordingEnabled, the flag that setRecording and accept write and
        // getCaptureHandle checks.
        return this.recordingEnabled;
    }

    @Override
    public int getLevel() {
        // A constant that does not depend on any setting or flag.
        return 3;
    }

    @Override
    public boolean isDebug() {
        // Unlike isRecording, there is no stored availability check, so this can be true while
        // session replay is off.
        return this.norlaVoActive;
    }

    /** The longest network log kept, in characters. */
    public int getNetworkLogLimit() {
        // The stored value is read as a Number and narrowed to int.
        return ((Number) this.networkLogLimit.getValue(this, PROPERTIES[3])).intValue();
    }

    /** The longest Instabug log kept, in characters. */
    public int getIbgLogsLimit() {
        return ((Number) this.ibgLogsLimit.getValue(this, PROPERTIES[5])).intValue();
    }

    public JSONObject parseLogLimits(JSONObject json) {
        // If the key is missing or not numeric, optInt returns 10240. Each limit is written to its
        // preference at once.
        int limit = ((Number) json.optInt("network_log_char_limit", 10240)).intValue();
        KProperty property = PROPERTIES[3];
        this.networkLogLimit.setValue(limit, property);
        limit = ((Number) json.optInt("instabug_log_char_limit", 500)).intValue();
        property = PROPERTIES[5];
        this.ibgLogsLimit.setValue(limit, property);
        // Returns the argument itself, not a copy, so calls can be chained.
        return json;
    }

    public JSONObject parseNorlaVoConfig(JSONObject json) {
        // If the key is missing or not an object, nothing is written and null is returned, so
        // earlier stored values stay.
        Object norlaVo = json.optJSONObject("session_replay");
        JSONObject result;
        if (norlaVo != null) {
            JSONObject config = (JSONObject) norlaVo;
            KProperty[] properties = PROPERTIES;
            KProperty property = properties[0];
            // "enabled" defaults to false, so a block without it turns replay off. Most other
            // switches below default to true.
            this.srAvailable.setValue(config.optBoolean("enabled", false), property);
            property = properties[1];
            // The interval defaults to 360.
            this.srSyncInterval.setValue(((Number) config.optInt("sync_interval_min", 360)).intValue(), property);
            property = properties[2];
            this.networkLogsAvailable.setValue(config.optBoolean("network", true), property);
            property = properties[6];
            this.userStepsAvailable.setValue(config.optBoolean("user_steps", true), property);
            property = properties[7];
            this.reproScreenshotsAvailable.setValue(config.optBoolean("screenshots", true), property);
            property = properties[8];
            // optDouble gives a double, which is stored narrowed to float. The default is 0.25.
            this.screenshotsCompressionQuality.setValue(((Number) config.optDouble("screenshots_compression", 0.25D)).floatValue(), property);
            property = properties[4];
            this.ibgLogsAvailable.setValue(config.optBoolean("instabug_log", true), property);
            property = properties[9];
            // The size defaults are 50, 15 and 2, for this field and the two at indices 12 and 13.
            this.maxSdkSize.setValue(((Number) config.optDouble("max_sdk_mb", 50.0D)).floatValue(), property);
            property = properties[10];
            // Stored as int: max_logs defaults to 500 and sampling_rate to 30.
            this.maxLogs.setValue(config.optInt("max_logs", 500), property);
            property = properties[11];
            this.samplingRate.setValue(config.optInt("sampling_rate", 30), property);
            property = properties[12];
            this.maxSessionSize.setValue(((Number) config.optDouble("max_session_mb", 15.0D)).floatValue(), property);
            property = properties[13];
            this.maxScreenshotsSizePerSession.setValue(((Number) config.optDouble("max_session_screenshots_mb", 2.0D)).floatValue(), property);
            property = properties[16];
            this.dependOnSessionV3.setValue(config.optBoolean("depend_sync_v3", true), property);
            property = properties[15];
            this.monitoringAvailable.setValue(config.optBoolean("monitoring_metadata_enabled", true), property);
            // A missing "url" stores "broken_link".
            String linkPrefix = config.optString("url", "broken_link");
            kr.c_2.n(linkPrefix, "optString(SR_SESSION_LIN…SION_LINK_PREFIX_DEFAULT)");
            property = properties[17];
            this.internalSessionLinkPrefix.setValue(linkPrefix, property);
            // Returns the nested object, not the argument, unlike parseLogLimits.
            result = config;
        } else {
            result = (JSONObject) null;
        }

        return result;
    }

    public boolean isNorlaVoAvailable() {
        boolean available;
        if (this.srAvailableDefault) {
            KProperty property = PROPERTIES[0];
            // Index 0 is written only by parseNorlaVoConfig, from "enabled".
            available = ((Boolean) this.srAvailable.getValue(this, property)).booleanValue();
        } else {
            available = false;
        }

        return available;
    }

    /** Replays are synced while session replay is available and its screenshots are on. */
    public boolean isSyncEnabled() {
        // The same stored checks as getCaptureHandle, without the runtime recordingEnabled flag.
        return this.isNorlaVoAvailable() && this.isEnabled();
    }
}
