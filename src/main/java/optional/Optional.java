package optional;

import java.util.Objects;

/** A value that may be absent (null), for streams that can't carry null. */
public final class Optional<T> {

    public final T value;

    public Optional(T value) {
        this.value = value;
    }

    public T getValue() {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Optional && Objects.equals(value, ((Optional<?>) other).value);
    }

    @Override
    public int hashCode() {
        return value == null ? 0 : value.hashCode();
    }

    @Override
    public String toString() {
        return "Optional(value=" + value + ")";
    }
}
