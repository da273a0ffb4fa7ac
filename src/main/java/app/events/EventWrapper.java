package app.events;

/** Two values handed on together to a task; kind 6 is an app state event (first) and the state before it (second). */
public final class EventWrapper {
    public final int kind;
    public final Object first;
    public final Object second;

    public EventWrapper(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
