package settings;

import lazy.LazyValue;

import scheduling.RepeatingJobsScheduler;

import keys.SettingKeys;

import values.SettingsHolder;

import prefs.SettingValue;

import kotlin.reflect.KProperty;

/**
 * Exposes crash-reporting switches as property-delegated settings. Each field is meant to pair
 * with the PROPERTIES entry at the same index.
 */
public final class CrashReportingSettings implements crashes.CrashesConfigsProvider {
    public static final KProperty[] PROPERTIES;
    public final SettingValue crashReportingAvailable;
    public final SettingValue crashMetaDataCallbackEnabled;
    public final SettingValue nonFatalReportingAvailable;
    public final SettingValue metadataImmediateSyncAvailable;

    static {
        // Order matters: isCrashReportingAvailable reads PROPERTIES[0], so reordering this array
        // hands a getter the wrong property descriptor.
        KProperty[] props = new KProperty[]{RepeatingJobsScheduler.createProperty(
                CrashReportingSettings.class,
                "isCrashReportingAvailable",
                "isCrashReportingAvailable()Z"
        ), RepeatingJobsScheduler.createProperty(
                CrashReportingSettings.class,
                "isCrashMetaDataCallbackEnabled",
                "isCrashMetaDataCallbackEnabled()Z"
        ), RepeatingJobsScheduler.createProperty(
                CrashReportingSettings.class,
                "isNonFatalReportingAvailable",
                "isNonFatalReportingAvailable()Z"
        ), RepeatingJobsScheduler.createProperty(
                CrashReportingSettings.class,
                "isMetadataImmediateSyncAvailable",
                "isMetadataImmediateSyncAvailable()Z"
        )};
        PROPERTIES = props;
    }

    public CrashReportingSettings() {
        LazyValue lazy = SettingsHolder.holder;
        // Each setting is bound to its key once, at construction.
        this.crashReportingAvailable = SettingsHolder.createSetting(SettingKeys.CRASH_REPORTING_AVAILABLE);
        crashMetaDataCallbackEnabled = SettingsHolder.createSetting(SettingKeys.CRASH_METADATA_CALLBACK);
        nonFatalReportingAvailable = SettingsHolder.createSetting(SettingKeys.NON_FATAL_REPORTING);
        metadataImmediateSyncAvailable = SettingsHolder.createSetting(SettingKeys.METADATA_IMMEDIATE_SYNC);
    }

    /**
     * The value is unboxed, so a stored null would throw NullPointerException here.
     */
    public final boolean isCrashReportingAvailable() {
        KProperty prop = PROPERTIES[0];
        return (boolean) ((Boolean) crashReportingAvailable.getValue(this, prop));
    }
}
