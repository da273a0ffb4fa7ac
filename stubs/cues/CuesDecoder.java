// Stands in for media3's text/x-exoplayer-cues subtitle decoder under the name the code uses; hands on to media3.
package cues;

public final class CuesDecoder extends decoder.FormatDecoder {
    public CuesDecoder() {
        super("text/x-exoplayer-cues", null);
    }
}
