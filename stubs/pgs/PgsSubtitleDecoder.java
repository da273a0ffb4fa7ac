// Stands in for media3's application/pgs subtitle decoder under the name the code uses; hands on to media3.
package pgs;

public final class PgsSubtitleDecoder extends decoder.FormatDecoder {
    public PgsSubtitleDecoder() {
        super("application/pgs", null);
    }
}
