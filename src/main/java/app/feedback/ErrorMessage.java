package app.feedback;

/** A user-facing error: the title and the message of the dialog that shows it. */
public final class ErrorMessage {
    public final String title;
    public final String message;

    public ErrorMessage(String title, String message) {
        this.title = title;
        this.message = message;
    }
}
