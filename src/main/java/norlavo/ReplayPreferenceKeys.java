/*
 * Declares the session replay preference entries, each an es.h_2 built from a storage key and a
 * default value, all created once in the static initializer.
 */
package norlavo;

public abstract class ReplayPreferenceKeys {
    public static final es.h_2 SESSION_REPLAY_ENABLED;
    public static final es.h_2 SYNC_INTERVAL;
    public static final es.h_2 LAST_SYNC_TIME;
    public static final es.h_2 NETWORK_ENABLED;
    public static final es.h_2 NETWORK_LIMIT;
    public static final es.h_2 INSTABUG_LOG_ENABLED;
    public static final es.h_2 INSTABUG_LOG_LIMIT;
    public static final es.h_2 USER_STEPS_ENABLED;
    public static final es.h_2 SCREENSHOTS_ENABLED;
    public static final es.h_2 SCREENSHOTS_COMPRESSION;
    public static final es.h_2 MAX_SDK_MB;
    public static final es.h_2 MAX_LOGS;
    public static final es.h_2 SAMPLING_RATE;
    public static final es.h_2 MAX_SESSION_MB;
    public static final es.h_2 MAX_SESSION_SCREENSHOTS_MB;
    public static final es.h_2 DEPEND_SYNC_V3;
    public static final es.h_2 MONITORING_AVAILABLE;
    public static final es.h_2 SESSION_LINK;

    static {
        // SESSION_REPLAY_ENABLED is the only entry whose default is false.
        Boolean falseValue = Boolean.FALSE;
        SESSION_REPLAY_ENABLED = new es.h_2("session_replay_enabled", falseValue);
        // The sync interval defaults to the Integer 360.
        Integer syncInterval = 360;
        SYNC_INTERVAL = new es.h_2("session_replay_sync_interval", syncInterval);
        // The last sync time defaults to the Long 0.
        Long lastSyncTime = 0L;
        LAST_SYNC_TIME = new es.h_2("session_replay_last_sync_time", lastSyncTime);
        // trueValue is reused for every entry that is on by default.
        Boolean trueValue = Boolean.TRUE;
        NETWORK_ENABLED = new es.h_2("session_replay_network", trueValue);
        // The network limit defaults to the Integer 10240.
        Integer networkLimit = 10240;
        NETWORK_LIMIT = new es.h_2("session_replay_network_limit", networkLimit);
        INSTABUG_LOG_ENABLED = new es.h_2("session_replay_instabug_log", trueValue);
        // logLimit (500) is shared: both INSTABUG_LOG_LIMIT and MAX_LOGS default to it.
        Integer logLimit = 500;
        INSTABUG_LOG_LIMIT = new es.h_2("session_replay_instabug_log_limit", logLimit);
        USER_STEPS_ENABLED = new es.h_2("session_replay_user_steps", trueValue);
        SCREENSHOTS_ENABLED = new es.h_2("session_replay_screenshots", trueValue);
        // Screenshot compression is a Float, 0.25.
        Float compression = 0.25F;
        SCREENSHOTS_COMPRESSION = new es.h_2("session_replay_screenshots_compression", compression);
        // Size caps are Floats: 50 for the SDK, 15 per session and 2 for a session's screenshots,
        // each in the MB its key name gives.
        Float maxSdkMb = 50.0F;
        MAX_SDK_MB = new es.h_2("session_replay_max_sdk_mb", maxSdkMb);
        MAX_LOGS = new es.h_2("session_replay_max_logs", logLimit);
        // The sampling rate defaults to the Integer 30.
        Integer samplingRate = 30;
        SAMPLING_RATE = new es.h_2("session_replay_sampling_rate", samplingRate);
        Float maxSessionMb = 15.0F;
        MAX_SESSION_MB = new es.h_2("session_replay_max_session_mb", maxSessionMb);
        Float maxSessionScreenshotsMb = 2.0F;
        MAX_SESSION_SCREENSHOTS_MB = new es.h_2("session_replay_max_session_screenshots_mb", maxSessionScreenshotsMb);
        // depend_sync_v3 and sr_session_link are the only keys without the session_replay_ prefix.
        DEPEND_SYNC_V3 = new es.h_2("depend_sync_v3", trueValue);
        MONITORING_AVAILABLE = new es.h_2("session_replay_monitoring_available", trueValue);
        // SESSION_LINK is the only entry with a String default.
        SESSION_LINK = new es.h_2("sr_session_link", "broken_link");
    }
}
