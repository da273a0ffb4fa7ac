/*
 * A single shared instance marks a call failure of no other kind.
 */
package app.network;

/** Any other failure. */
public final class UnexpectedError extends CallFailure {
    public static final UnexpectedError INSTANCE = new UnexpectedError();
}
