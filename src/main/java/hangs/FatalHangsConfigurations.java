package hangs;

import h9.PreferenceDelegate;

import kotlin.reflect.KProperty;

/**
 * The fatal-hang feature's settings: whether it is on, how long (ms) the main thread may stay
 * blocked before a hang counts, and whether user steps and visual user steps go with a report.
 * factory.InstanceRegistry makes it and keeps it weakly (getManager).
 */
public final class FatalHangsConfigurations {
    public static final KProperty[] PROPERTIES = {
            strings.StringUtils.createProperty(FatalHangsConfigurations.class, "isEnabled", "isEnabled()Z"),
            strings.StringUtils.createProperty(FatalHangsConfigurations.class, "hangThreshold", "getHangThreshold()J")};

    public final PreferenceDelegate enabledDelegate = new PreferenceDelegate(null, "fatal_hangs_enabled", Boolean.FALSE);

    public final PreferenceDelegate hangThresholdDelegate = new PreferenceDelegate(null, "fatal_hangs_threshold", 2000L);

    public volatile boolean userStepsEnabled;

    public volatile boolean rensaFenEnabled;

    public boolean isEnabled() {
        return (Boolean) enabledDelegate.getValue(this, PROPERTIES[0]);
    }

    public boolean isUserStepsEnabled() {
        return userStepsEnabled;
    }

    public boolean isRensaFenEnabled() {
        return rensaFenEnabled;
    }
}
