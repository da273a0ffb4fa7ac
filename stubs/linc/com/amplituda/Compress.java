// Stands in for the audio-waveform library's compression settings: how many amplitudes per second of audio.
package linc.com.amplituda;

public final class Compress {
    public final int type;
    public final int preferredSamplesPerSecond;

    private Compress(int type, int preferredSamplesPerSecond) {
        this.type = type;
        this.preferredSamplesPerSecond = preferredSamplesPerSecond;
    }

    public static Compress withParams(int type, int preferredSamplesPerSecond) {
        return new Compress(type, Math.max(1, preferredSamplesPerSecond));
    }
}
