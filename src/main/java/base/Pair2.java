/*
 * Keeps two values side by side in final fields, and builds equality, hashing and printing from
 * both, so two pairs with equal parts match as map keys.
 */
package base;

import java.util.Objects;

/** Two values held together. */
public final class Pair2<A, B> {

    public final A first;
    public final B second;

    public Pair2(A first, B second) {
        this.first = first;
        this.second = second;
    }

    public A getFirst() {
        return first;
    }

    public B getSecond() {
        return second;
    }

    public A component1() {
        return first;
    }

    public B component2() {
        return second;
    }

    @Override
    public boolean equals(Object other) {
        // A null or a non-pair is never equal; any two pairs are compared element by element,
        // whatever their type arguments.
        if (!(other instanceof Pair2)) {
            return false;
        }
        Pair2<?, ?> pair = (Pair2<?, ?>) other;
        // Objects.equals lets either element be null, so (null, x) equals (null, x).
        return Objects.equals(first, pair.first) && Objects.equals(second, pair.second);
    }

    @Override
    public int hashCode() {
        return Objects.hash(first, second);
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
