package app.messages;

/** One of the app's shared message helpers, picked by kind. */
public final class LocalizedMessage {
    public final int kind;

    public LocalizedMessage(int kind) {
        this.kind = kind;
    }
}
