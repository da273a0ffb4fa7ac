package app.terminationconfig;

import i0.StringUtils;

import kotlin.reflect.KProperty;

import prefs.SettingValue;

import services.ServiceRegistry;

/**
 * The terminations settings, the service locator's primary service: properties[1] is the window (ms) within which
 * a relaunch after the user ended the app is reported as a termination, kept by delegate.
 */
public final class TerminationConfig {
    public static final KProperty[] properties = {
            StringUtils.propertyReference(TerminationConfig.class, "terminationsEnabled", "getTerminationsEnabled()Z"),
            StringUtils.propertyReference(TerminationConfig.class, "terminationThreshold", "getTerminationThreshold()J")
    };

    /** The window, 5 s until the settings say otherwise. */
    public final SettingValue delegate = ServiceRegistry.createSetting(5000L, "ibg_termination_threshold");
}
