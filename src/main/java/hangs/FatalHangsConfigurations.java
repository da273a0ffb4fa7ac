package hangs;

import app.async.scope.MainDispatcher;
import app.config.FileIo;
import app.jobs.ConfigProvider;

import prefs.PreferenceDelegate;

import kotlin.reflect.KProperty;

/**
 * The fatal-hang feature's settings, read as the ANR settings are (app.anr4.AnrSettingsImpl):
 * whether it is on, how long (ms) the main thread may stay blocked before a hang counts, and
 * whether user steps and visual user steps go with a report. factory.InstanceRegistry makes it
 * and keeps it weakly (getManager); AnrPlugin hands it to its dispatcher as the ConfigProvider.
 */
public final class FatalHangsConfigurations implements ConfigProvider {
    public static final KProperty[] PROPERTIES = {
            strings.StringUtils.createProperty(FatalHangsConfigurations.class, "isAvailable", "isAvailable()Z"),
            strings.StringUtils.createProperty(FatalHangsConfigurations.class, "hangThreshold", "getHangThreshold()J")};

    public final PreferenceDelegate availableDelegate = new PreferenceDelegate(null, "fatal_hangs_available", Boolean.FALSE);

    public final PreferenceDelegate hangThresholdDelegate = new PreferenceDelegate(null, "fatal_hangs_threshold", 2000L);

    /** Both local flags start true and are held only in memory, as the ANR settings' are. */
    public boolean recording = true;

    public boolean rensaFenRequested = true;

    public final boolean isAvailable() {
        return MainDispatcher.isInitialized() && (Boolean) availableDelegate.getValue(this, PROPERTIES[0]);
    }

    @Override
    public final boolean isEnabled() {
        return MainDispatcher.isFeatureEnabled() && isAvailable();
    }

    @Override
    public final boolean getCaptureHandle() {
        return recording && isEnabled() && FileIo.isFeatureAvailable("REPRO_STEPS");
    }

    @Override
    public final void setRecording(boolean recording) {
        this.recording = recording;
    }

    @Override
    public final boolean isRecording() {
        return recording && FileIo.isFeatureAvailable("REPRO_STEPS") && isAvailable();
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

    /** User steps go with a hang report while user steps are being recorded. */
    public final boolean isUserStepsEnabled() {
        return isRecording();
    }

    /** Visual user steps go with a hang report when requested and user steps are on. */
    public final boolean isRensaFenEnabled() {
        return rensaFenRequested && isRecording();
    }
}
