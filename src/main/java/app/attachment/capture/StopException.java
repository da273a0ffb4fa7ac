/*
 * Throwable tagged with an integer code: the string constructor always uses code 5, and the int
 * constructor uses a fixed message.
 */
package app.attachment.capture;

public final class StopException extends Throwable {

    public final int errorCode;

    public StopException(int i) {
        super("No further exceptions");
        errorCode = i;
    }

    public StopException(String message) {
        super(message);
        errorCode = 5;
    }

    @Override
    public Throwable fillInStackTrace() {
        // Codes 3 and 4 return this without recording a new trace.
        switch (errorCode) {
            case 3:
            case 4:
                return this;
            default:
                return super.fillInStackTrace();
        }
    }
}
