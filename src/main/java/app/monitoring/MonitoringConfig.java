package app.monitoring;

import app.settings.NorlaVoConfig;
import app.settings.NorlaVoSettings;

import kotlin.reflect.KProperty;

/**
 * The replay settings as monitoring records them for a session: each flag off adds its code to the
 * session's analytics (uiactions.CallbackDispatcher kind 7). norlaVoEnabled is the availability the
 * controller read at the session's start; the others are read from the settings when made.
 */
public final class MonitoringConfig {
    public final Boolean norlaVoEnabled;
    public final Boolean screenshotsEnabled;
    public final Boolean logsEnabled;
    public final Boolean networkLogsEnabled;
    public final Boolean userStepsEnabled;
    public final Boolean screenshotsStorageEnabled;
    public final Boolean sessionStorageEnabled;
    public final Boolean aggregateStorageEnabled;
    public final Boolean sessionLimitsEnabled;
    public final Boolean debugEnabled;

    public MonitoringConfig(NorlaVoSettings settings, boolean enabled) {
        NorlaVoConfig config = (NorlaVoConfig) settings;
        KProperty[] properties = NorlaVoConfig.PROPERTIES;
        norlaVoEnabled = enabled;
        screenshotsEnabled = config.isEnabled();
        logsEnabled = (Boolean) config.ibgLogsAvailable.getValue(config, properties[4]);
        networkLogsEnabled = (Boolean) config.networkLogsAvailable.getValue(config, properties[2]);
        userStepsEnabled = (Boolean) config.userStepsAvailable.getValue(config, properties[6]);
        screenshotsStorageEnabled = config.norlaVoFullMode;
        sessionStorageEnabled = config.modeActive;
        aggregateStorageEnabled = config.isPaused();
        sessionLimitsEnabled = (Boolean) config.monitoringAvailable.getValue(config, properties[15]);
        debugEnabled = config.isDebug();
    }
}
