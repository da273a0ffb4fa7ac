package app.events;

/**
 * A small value holder whose kind names what it holds. Kind 14 is the screenshot capture's
 * settings (BaseCapture.config, value 0: no extra flags), which the capture factory reads to know
 * the capture is set up.
 */
public final class LocalizedMessage {
    public final int kind;
    public final int value;

    public LocalizedMessage(int kind, int value) {
        this.kind = kind;
        this.value = value;
    }
}
