package app.base;

/** Base of the app's events: each event carries its kind. */
public abstract class BaseEvent {
    public final int kind;

    protected BaseEvent(int kind) {
        this.kind = kind;
    }
}
