/*
 * Another PlaybackException with no data, shared through its single INSTANCE.
 */
package app.player2;

public final class PlaybackErrorB extends PlaybackException {

    public static final PlaybackErrorB INSTANCE;

    static {
        INSTANCE = new PlaybackErrorB();
    }
}
