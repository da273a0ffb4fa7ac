package app.feedback;

/** The source of audio waveforms that Koin hands out (AudioWaveformRepository); its users read it as that class. */
public interface WaveformRepository {
}
