/*
 * Exposes crash-related flags, each held in a SettingValue that PreferenceDelegates builds from a
 * SettingKeys entry. The static PROPERTIES array holds one KProperty per flag, in the same order
 * as the four fields. A getter passes this and its property into the matching
 * SettingValue.getValue.
 */
package settings;

import lazy.LazyValue;

import strings.StringUtils;

import keys.SettingKeys;

import app.preferences.PreferenceDelegates;

import prefs.SettingValue;

import kotlin.reflect.KProperty;

public final class CrashReportingSettings implements crashes.CrashesConfigsProvider {
    /**
     * Indices 0 to 3 follow the field order, so reordering entries would hand a getter another
     * flag's property.
     */
    public static final KProperty[] PROPERTIES;
    public final SettingValue crashReportingAvailable;
    public final SettingValue crashMetaDataCallbackEnabled;
    public final SettingValue nonFatalReportingAvailable;
    public final SettingValue metadataImmediateSyncAvailable;

    static {
        KProperty[] props = new KProperty[]{StringUtils.createProperty(
                CrashReportingSettings.class,
                "isCrashReportingAvailable",
                "isCrashReportingAvailable()Z"
        ), StringUtils.createProperty(
                CrashReportingSettings.class,
                "isCrashMetaDataCallbackEnabled",
                "isCrashMetaDataCallbackEnabled()Z"
        ), StringUtils.createProperty(
                CrashReportingSettings.class,
                "isNonFatalReportingAvailable",
                "isNonFatalReportingAvailable()Z"
        ), StringUtils.createProperty(
                CrashReportingSettings.class,
                "isMetadataImmediateSyncAvailable",
                "isMetadataImmediateSyncAvailable()Z"
        )};
        PROPERTIES = props;
    }

    public CrashReportingSettings() {
        this.crashReportingAvailable = PreferenceDelegates.delegate(SettingKeys.CRASH_REPORTING_AVAILABLE);
        crashMetaDataCallbackEnabled = PreferenceDelegates.delegate(SettingKeys.CRASH_METADATA_CALLBACK);
        nonFatalReportingAvailable = PreferenceDelegates.delegate(SettingKeys.NON_FATAL_REPORTING);
        metadataImmediateSyncAvailable = PreferenceDelegates.delegate(SettingKeys.METADATA_IMMEDIATE_SYNC);
    }

    /**
     * Reads PROPERTIES[0] together with crashReportingAvailable. The double cast unboxes a
     * Boolean, so a null result throws NullPointerException and a non-Boolean result throws
     * ClassCastException.
     */
    public final boolean isCrashReportingAvailable() {
        KProperty prop = PROPERTIES[0];
        return (boolean) ((Boolean) crashReportingAvailable.getValue(this, prop));
    }
}
