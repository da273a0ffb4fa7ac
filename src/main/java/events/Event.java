package events;

/** One event of a stream, carrying its value (payload), or none. */
public final class Event<T> {

    public final T payload;

    public Event(T payload) {
        this.payload = payload;
    }

    public boolean hasValue() {
        return payload != null;
    }

    public T value() {
        return payload;
    }
}
