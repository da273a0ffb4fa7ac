/*
 * Unchecked wrapper around an InterruptedException, kept as the cause, with a fixed retry-wait
 * message.
 */
package app.network2;

public final class NetworkRetryInterruptedException extends RuntimeException {
    public NetworkRetryInterruptedException(InterruptedException cause) {
        super("Thread is interrupted while waiting for the next network request retry!", cause);
    }
}
