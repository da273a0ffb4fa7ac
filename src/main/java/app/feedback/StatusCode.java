/*
 * Immutable wrapper holding one int code, fixed at construction.
 */
package app.feedback;

public final class StatusCode {
    public final int code;

    public StatusCode(int code) {
        this.code = code;
    }
}
