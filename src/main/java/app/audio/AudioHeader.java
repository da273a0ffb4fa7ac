package app.audio;

/** What an AC-4 sync frame's header tells: bitstream version, sample rate, frame size and samples per frame. */
public final class AudioHeader {
    public final int bitstreamVersion;
    public final int sampleRate;
    public final int frameSize;
    public final int sampleCount;

    public AudioHeader(int bitstreamVersion, int sampleRate, int frameSize, int sampleCount) {
        this.bitstreamVersion = bitstreamVersion;
        this.sampleRate = sampleRate;
        this.frameSize = frameSize;
        this.sampleCount = sampleCount;
    }
}
