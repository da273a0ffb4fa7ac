package app.repro;

import app.config.FileIo;
import delegates.PropertyDelegate;
import keys.ReproDefaults;
import kotlin.reflect.KProperty;
import app.util3.CommonUtils;
import strings.StringUtils;
import app.async.scope.MainDispatcher;

/**
 * Holds repro-steps state; screenshot availability is backed by a property delegate seeded from
 * ReproDefaults.
 */
public final class ReproConfigurations implements ConfigurationsProvider {

    /**
     * Index 0 is the property metadata the delegate needs; ReproConfigHandler uses the same entry.
     */
    public static final KProperty[] properties = {StringUtils.createProperty(ReproConfigurations.class, "isReproScreenshotsAvailable", "isReproScreenshotsAvailable()Z")};
    public final boolean reproEnabledByDefault = true;
    public final PropertyDelegate screenshotsAvailableDelegate = CommonUtils.createFromPair(ReproDefaults.defaults);
    public boolean rensaFenAllowed = true;
    public boolean rensaFenEnabled;

    @Override // app.jobs.ConfigProvider
    public boolean getCaptureHandle() {
        // All four must hold: recording turned on, screenshots available, REPRO_STEPS enabled,
        // main dispatcher ready.
        return this.rensaFenEnabled && isEnabled() && FileIo.isFeatureEnabled("REPRO_STEPS") && MainDispatcher.isFeatureEnabled();
    }

    @Override // app.jobs.ConfigProvider
    public int getLevel() {
        return 4;
    }

    @Override // app.jobs.ConfigProvider
    public void setRecording(boolean z) {
        this.rensaFenEnabled = z;
    }

    @Override // app.jobs.ConfigProvider
    public boolean isRecording() {
        // Does not read rensaFenEnabled; it is true by default while the feature and dispatcher
        // allow it.
        return this.rensaFenAllowed && FileIo.isFeatureEnabled("REPRO_STEPS") && MainDispatcher.isFeatureEnabled();
    }

    @Override // app.jobs.ConfigProvider
    public void setPaused(boolean z) {
        // Writes rensaFenAllowed, which isRecording and isDebug read.
        this.rensaFenAllowed = z;
    }

    @Override // app.jobs.ConfigProvider
    public boolean isPaused() {
        // Reads rensaFenEnabled, the flag that setRecording writes.
        return this.rensaFenEnabled;
    }

    @Override // app.jobs.ConfigProvider
    public boolean isDebug() {
        return this.rensaFenAllowed;
    }

    /**
     * The repro modes as ReproModesApplier takes them: under its key 8, 2 while recording, 1 while
     * only allowed, else 0.
     */
    public java.util.Map getConfigurations() {
        java.util.Map modes = new java.util.HashMap();
        modes.put(8, this.rensaFenEnabled ? 2 : (this.rensaFenAllowed ? 1 : 0));
        return modes;
    }

    @Override // app.jobs.ConfigProvider
    public boolean isEnabled() {
        return ((Boolean) this.screenshotsAvailableDelegate.getValue(this, properties[0])).booleanValue();
    }
}
