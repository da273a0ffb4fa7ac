/*
 * A stateless marker value: every instance equals every other, hashes to 0 and compares as 0, so
 * INSTANCE can stand for an item that carries nothing.
 */
package app.rx.observable;

public final class EmptyMarker implements Comparable {
    public static final EmptyMarker INSTANCE = new EmptyMarker();

    @Override
    public final int compareTo(Object obj) {
        // The cast throws ClassCastException when compared with anything that is not an
        // EmptyMarker, even though the result is always 0.
        EmptyMarker other = (EmptyMarker) obj;
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof EmptyMarker;
    }

    @Override
    public final int hashCode() {
        return 0;
    }
}
