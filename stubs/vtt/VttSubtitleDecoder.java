// Stands in for media3's MP4 WebVTT (no arguments) and DVB (with initialization data) subtitle decoders under the name the code uses; hands on to media3.
package vtt;

import java.util.List;

public final class VttSubtitleDecoder extends decoder.FormatDecoder {
    public VttSubtitleDecoder() {
        super("application/x-mp4-vtt", null);
    }

    public VttSubtitleDecoder(List<byte[]> initData) {
        super("application/dvbsubs", initData);
    }
}
