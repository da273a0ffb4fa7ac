/*
 * Base type for tracks; durationMs stays null until something assigns it.
 */
package app.player2;

public abstract class Track {

    public Long durationMs = null;
}
