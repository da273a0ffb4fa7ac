/*
 * Combines three stored preference values, read through delegates keyed by entries of
 * delegatedProperties, with two in-memory flags and runtime checks on MainDispatcher and FileIo.
 * isAnrV1Enabled is the shared gate, and recording, capture and the V2 check all require it. The
 * recording flag starts true and setRecording overwrites it. The second flag is set by setPaused
 * and returned by both isPaused and isDebug.
 */
package app.anr4;

import app.async.scope.MainDispatcher;

import app.config.FileIo;

import keys.SettingKeys;

import app.preferences.PreferenceDelegates;

import prefs.SettingValue;

import strings.StringUtils;

import kotlin.reflect.KProperty;

public final class AnrSettingsImpl implements AnrSettings {

    public final SettingValue anrAvailable = PreferenceDelegates.delegate(SettingKeys.ANR_AVAILABLE);

    public final SettingValue lastEarlyAnrMigrationMillis = PreferenceDelegates.delegate(SettingKeys.LAST_EARLY_ANR_MIGRATION_MILLIS);

    public final SettingValue anrV2Available = PreferenceDelegates.delegate(SettingKeys.ANR_V2_AVAILABLE);

    public boolean enabled = true;

    public boolean rensaFenRequested = true;

    @Override
    public final boolean isEnabled() {
        return MainDispatcher.isFeatureEnabled();
    }

    @Override
    public final boolean getCaptureHandle() {
        // Gives the same result as isRecording plus the MainDispatcher.isFeatureEnabled() check;
        // && stops at the first false, so with recording off no preference is read.
        return enabled && MainDispatcher.isFeatureEnabled() && FileIo.isFeatureAvailable("REPRO_STEPS") && isAnrV1Enabled();
    }

    public final long getLastEarlyAnrMigrationMillis2() {
        // Index 1 must stay the lastEarlyAnrMigrationMillis entry of delegatedProperties, just as
        // indices 0 and 2 pair with anrAvailable and anrV2Available.
        return ((Number)lastEarlyAnrMigrationMillis.getValue(this, delegatedProperties[1])).longValue();
    }

    public final boolean isAnrV1Enabled() {
        // The non-short-circuit & reads the stored flag even when MainDispatcher is not
        // initialized.
        return MainDispatcher.isInitialized() & (Boolean)anrAvailable.getValue(this, delegatedProperties[0]);
    }

    @Override
    public final void setRecording(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final boolean isRecording() {
        return enabled && FileIo.isFeatureAvailable("REPRO_STEPS") && isAnrV1Enabled();
    }

    @Override
    public final void setPaused(boolean rensaFenRequested) {
        this.rensaFenRequested = rensaFenRequested;
    }

    @Override
    public final boolean isPaused() {
        return rensaFenRequested;
    }

    @Override
    public final int getLevel() {
        return 6;
    }

    @Override
    public final boolean isDebug() {
        return rensaFenRequested;
    }

    public final boolean isAnrV2Enabled() {
        return (Boolean)anrV2Available.getValue(this, delegatedProperties[2]) && isAnrV1Enabled();
    }

    // property references used by the delegated settings above
    public static final KProperty[] delegatedProperties = {
            StringUtils.createProperty(AnrSettingsImpl.class, "isAnrAvailable", "isAnrAvailable()Z"),
            StringUtils.createProperty(AnrSettingsImpl.class, "lastEarlyAnrMigrationMillis", "getLastEarlyAnrMigrationMillis()J"),
            StringUtils.createProperty(AnrSettingsImpl.class, "isAnrV2Available", "isAnrV2Available()Z")
    };
}
