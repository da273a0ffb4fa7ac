/*
 * A PlaybackException with no data, shared through its single INSTANCE.
 */
package app.player2;

public final class PlaybackErrorA extends PlaybackException {

    public static final PlaybackErrorA INSTANCE;

    static {
        INSTANCE = new PlaybackErrorA();
    }
}
