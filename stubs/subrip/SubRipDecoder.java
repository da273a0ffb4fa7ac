// Stands in for media3's application/x-subrip subtitle decoder under the name the code uses; hands on to media3.
package subrip;

public final class SubRipDecoder extends decoder.FormatDecoder {
    public SubRipDecoder() {
        super("application/x-subrip", null);
    }
}
