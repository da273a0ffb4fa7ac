/*
 * Combines four conditions into one background ANR on/off decision: a static check, crash
 * reporting availability, the ANR v1 flag and a persisted availability flag. The flag lives in a
 * PreferenceDelegate built from BgAnrFeatures.availabilityFeature. It is read here and written by
 * BgAnrFeatureListener, and both sides pass PROPERTIES[0] as the key.
 */
package app.anr2;

import app.anr4.AnrSettings;
import app.anr4.AnrSettingsImpl;

import app.kotlin.checks.Intrinsics;

import app.util3.CommonUtils;

import settings.CrashReportingSettings;
import crashes.CrashesConfigsProvider;

import prefs.PreferenceDelegate;

import kotlin.reflect.KProperty;

import util.StringUtils;

/**
 * Decides whether background ANR reporting is active.
 */
public final class BgAnrAvailabilityChecker implements BgAnrAvailability {

    public static final KProperty[] PROPERTIES = {strings.StringUtils.createProperty(BgAnrAvailabilityChecker.class, "isAvailable", "isAvailable()Z")};

    public final CrashesConfigsProvider crashesConfigs;

    public final AnrSettings anrConfigs;

    public final PreferenceDelegate availabilityPreference;

    public BgAnrAvailabilityChecker(CrashesConfigsProvider crashesConfigurationsProvider, AnrSettings anrConfigurationsProvider) {
        Intrinsics.checkParameter(crashesConfigurationsProvider, "crashesConfigurationsProvider");
        Intrinsics.checkParameter(anrConfigurationsProvider, "anrConfigurationsProvider");
        this.crashesConfigs = crashesConfigurationsProvider;
        this.anrConfigs = anrConfigurationsProvider;
        this.availabilityPreference = CommonUtils.createFromPair(BgAnrFeatures.availabilityFeature);
    }

    public final boolean isAvailable() {
        // Unboxes the stored value, so the delegate must hold a non-null Boolean; the default from
        // BgAnrFeatures is TRUE.
        return (Boolean) this.availabilityPreference.getValue(this, PROPERTIES[0]);
    }

    public final boolean isActive() {
        // All four must be true and are evaluated left to right with short-circuiting. The casts
        // require the injected providers to be CrashReportingSettings and AnrSettingsImpl,
        // otherwise a ClassCastException is thrown.
        return com.instabug.library.h_2.g() && ((CrashReportingSettings) this.crashesConfigs).isCrashReportingAvailable() && ((AnrSettingsImpl) this.anrConfigs).isAnrV1Enabled() && isAvailable();
    }

}
