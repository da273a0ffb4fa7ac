// Stands in for media3's CEA-608 decoder with the argument order the code uses; hands on to media3's.
package cea;

public final class Cea608Decoder extends decoder.FormatDecoder {
    public Cea608Decoder(int channel, String mimeType) {
        super(new androidx.media3.extractor.text.cea.Cea608Decoder(mimeType, channel,
                androidx.media3.extractor.text.cea.Cea608Decoder.MIN_DATA_CHANNEL_TIMEOUT_MS));
    }
}
