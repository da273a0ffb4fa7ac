// Stands in for media3's ExoPlaybackException under its obfuscated name; holds the real one as its cause.
package j1;

public final class o_2 extends Exception {
    public o_2(androidx.media3.exoplayer.ExoPlaybackException cause) {
        super(cause);
    }
}
