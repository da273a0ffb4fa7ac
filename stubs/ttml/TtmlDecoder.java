// Stands in for media3's application/ttml+xml subtitle decoder under the name the code uses; hands on to media3.
package ttml;

public final class TtmlDecoder extends decoder.FormatDecoder {
    public TtmlDecoder() {
        super("application/ttml+xml", null);
    }
}
