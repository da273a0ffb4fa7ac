// Stands in for media3's text/vtt subtitle decoder under the name the code uses; hands on to media3.
package webvtt;

public final class WebVttDecoder extends decoder.FormatDecoder {
    public WebVttDecoder() {
        super("text/vtt", null);
    }
}
