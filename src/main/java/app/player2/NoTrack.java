/*
 * A Track with no fields of its own, available as one shared INSTANCE.
 */
package app.player2;

public final class NoTrack extends Track {

    public static final NoTrack INSTANCE;

    static {
        INSTANCE = new NoTrack();
    }
}
