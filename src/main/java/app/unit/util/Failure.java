/*
 * Wraps the throwable of a failed result in a public final field.
 */
package app.unit.util;

/**
 * Represents a failed [Result].
 */
public final class Failure extends Result {
    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }

}
