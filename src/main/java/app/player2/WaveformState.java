package app.player2;

/** State of the recorder/player waveform: loading, ready with its amplitudes, or failed. */
public abstract class WaveformState {
}
