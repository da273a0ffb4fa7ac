/*
 * Holds two repro flags, both starting true, and combines them with the REPRO_STEPS feature flag
 * and ProxyState checks. setRecording writes rensaFenEnabled, which isPaused returns and
 * getCaptureHandle reads. setPaused writes rensaFenMode, which isRecording and isDebug read.
 * ReproModesListener sets both fields directly.
 */
package settings;

import app.config.FileIo;

import scope.ProxyState;

public final class ReproModeState implements ReproModeSettings {

    public boolean rensaFenMode = true;
    public boolean rensaFenEnabled = true;

    @Override
    public final boolean isEnabled() {
        return ProxyState.isActive();
    }

    @Override
    public final boolean getCaptureHandle() {
        // All four conditions must hold. The feature flag and proxy checks apply even when
        // rensaFenEnabled is true.
        return rensaFenEnabled && FileIo.isFeatureEnabled("REPRO_STEPS") && ProxyState.isActive() && ProxyState.isReady();
    }

    @Override
    public final void setRecording(boolean value) {
        this.rensaFenEnabled = value;
    }

    @Override
    public final boolean isRecording() {
        // Unlike getCaptureHandle, this result does not depend on ProxyState.isActive().
        return rensaFenMode && FileIo.isFeatureEnabled("REPRO_STEPS") && ProxyState.isReady();
    }

    @Override
    public final void setPaused(boolean paused) {
        this.rensaFenMode = paused;
    }

    @Override
    public final boolean isPaused() {
        return rensaFenEnabled;
    }

    @Override
    public final int getLevel() {
        return 5;
    }

    @Override
    public final boolean isDebug() {
        return rensaFenMode;
    }
}
