package app.player2;

/**
 * The waveform could not finish loading
 *
 */
public final class WaveformError extends WaveformState {

    /**
     * Shared instance; compare it by identity.
     */
    public static final WaveformError INSTANCE;

    static {
        INSTANCE = new WaveformError();
    }
}
