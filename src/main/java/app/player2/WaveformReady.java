/*
 * The ready waveform state, carrying a non-null amplitude list. equals and hashCode delegate to
 * that list, so two states with equal lists compare equal, and toString prints
 * "Ready(amplitudes=...)". PlayerRecorderStateAction reads amplitudes to fill the waveform view
 * and compares them with Waveform.EMPTY_SAMPLES to choose the label.
 */
package app.player2;

import app.kotlin.checks.Intrinsics;

import java.util.List;

/**
 * The waveform was generated
 *
 */
public final class WaveformReady extends WaveformState {

    public final List amplitudes;

    public WaveformReady(List amplitudes) {
        super();

        Intrinsics.checkNotNullParameter(amplitudes, "amplitudes");
        this.amplitudes = amplitudes;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof WaveformReady)) {
            return false;
        }

        List eleL = ((WaveformReady) other).amplitudes;
        if (!Intrinsics.areEqual(this.amplitudes, eleL)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return this.amplitudes.hashCode();
    }

    @Override
    public String toString() {
        List z = this.amplitudes;
        String s = "Ready(amplitudes=" + z + ")";

        return s;
    }
}
