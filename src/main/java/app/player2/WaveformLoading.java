package app.player2;

/**
 * The waveform is in the process of loading
 *
 */
public final class WaveformLoading extends WaveformState {

    /**
     * Shared instance; compare it by identity.
     */
    public static final WaveformLoading INSTANCE;

    static {
        INSTANCE = new WaveformLoading();
    }
}
