package keys;

import kotlin.Pair;

/** The SDK's settings: each one's key in its preferences file and its value before one is stored. */
public final class SettingKeys {
    public static final Pair ANR_AVAILABLE = new Pair("anr_availability", true);
    public static final Pair LAST_EARLY_ANR_MIGRATION_MILLIS = new Pair("last_early_anr_migration_millis", 0L);
    public static final Pair ANR_V2_AVAILABLE = new Pair("anr_v2_availability", true);
    public static final Pair CRASH_REPORTING_AVAILABLE = new Pair("crash_reporting_availability", true);
    public static final Pair CRASH_METADATA_CALLBACK = new Pair("crash_metadata_callback_enabled", false);
    public static final Pair NON_FATAL_REPORTING = new Pair("non_fatal_reporting_availability", true);
    public static final Pair METADATA_IMMEDIATE_SYNC = new Pair("metadata_immediate_sync_availability", false);

    private SettingKeys() {
    }
}
