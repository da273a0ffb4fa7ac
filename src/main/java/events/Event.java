package events;

/**
 * One event of a stream, carrying its value (payload), or none. A failed stream's event carries
 * its failure instead, and a completion carries nothing.
 */
public final class Event<T> {

    public final T payload;

    public Event(T payload) {
        this.payload = payload;
    }

    /** The event of a stream that failed with error. */
    @SuppressWarnings("unchecked")
    public static <T> Event<T> failure(Throwable error) {
        return new Event<>((T) new Failure(error));
    }

    private static final class Failure {
        final Throwable error;

        Failure(Throwable error) {
            this.error = error;
        }
    }

    public boolean hasValue() {
        return payload != null && !isFailure();
    }

    public T value() {
        return isFailure() ? null : payload;
    }

    public T getValue() {
        return value();
    }

    public boolean isFailure() {
        return payload instanceof Failure;
    }

    public boolean isSuccess() {
        return payload != null && !isFailure();
    }

    public boolean isOnNext() {
        return isSuccess();
    }

    public Throwable throwable() {
        return isFailure() ? ((Failure) payload).error : null;
    }

    public Throwable getError() {
        return throwable();
    }
}
