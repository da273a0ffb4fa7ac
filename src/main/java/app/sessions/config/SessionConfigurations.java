/*
 * Each setting is a SettingValue holding a preference key and a default, and it is read through
 * getValue with the receiver and the matching KProperty from delegatedProperties. The getters pick
 * that property by its index, so the array order has to match them: enabled is 0, debugMode 1,
 * droppedCount 2 and forced 7.
 */
package app.sessions.config;

import i0.StringUtils;
import kotlin.reflect.KProperty;
import prefs.SettingValue;

/**
 * The sessions' sync configurations, kept as SDK settings: whether sync is on, the debug mode, the sessions
 * dropped at the storage limit, the sync interval, the batch minimum, the last sync time and the store limit.
 */
public final class SessionConfigurations implements ConfigurationsProvider {
    public static final SessionConfigurations INSTANCE = new SessionConfigurations();
    public static final SettingValue enabled = new SettingValue("ibg_sessions_sync_enabled", Boolean.TRUE);
    public static final SettingValue debugMode = new SettingValue("ibg_sessions_debug_mode", Boolean.FALSE);
    public static final SettingValue droppedCount = new SettingValue("ibg_sessions_dropped_count", 0);
    public static final SettingValue syncIntervalMinutes = new SettingValue("ibg_sessions_sync_interval", 720L);
    public static final SettingValue minSessionCount = new SettingValue("ibg_sessions_min_batch", 1);
    public static final SettingValue lastSyncTime = new SettingValue("ibg_sessions_last_sync", -1L);
    public static final SettingValue storeLimit$delegate = new SettingValue("ibg_sessions_store_limit", 100);
    public static final SettingValue forced = new SettingValue("ibg_sessions_sync_forced", Boolean.FALSE);
    public static final KProperty[] delegatedProperties = {
            prop("enabled", "Z"), prop("debugMode", "Z"), prop("droppedCount", "I"), prop("syncIntervalMinutes", "J"),
            prop("minSessionCount", "I"), prop("lastSyncTime", "J"), prop("storeLimit", "I"), prop("forced", "Z")
    };

    private static KProperty prop(String name, String type) {
        // Builds the getter signature from the name, so prop("debugMode", "Z") gives
        // "getDebugMode()Z".
        return StringUtils.propertyReference(SessionConfigurations.class, name,
                "get" + Character.toUpperCase(name.charAt(0)) + name.substring(1) + "()" + type);
    }

    /**
     * This is an unboxing cast, so a null or non-Boolean value from the setting throws here.
     */
    public boolean isEnabled() {
        return (Boolean) enabled.getValue(this, delegatedProperties[0]);
    }

    public boolean isDebugMode() {
        return (Boolean) debugMode.getValue(this, delegatedProperties[1]);
    }

    /**
     * The cast goes through Number rather than Integer, so any numeric box the setting returns is
     * narrowed to int.
     */
    public int getDroppedCount() {
        return ((Number) droppedCount.getValue(this, delegatedProperties[2])).intValue();
    }

    public boolean isForced() {
        return (Boolean) forced.getValue(this, delegatedProperties[7]);
    }
}
