/*
 * Abstract Throwable subtype extended by PlaybackErrorA and PlaybackErrorB; it adds no members.
 */
package app.player2;

public abstract class PlaybackException extends Throwable {
}
