// Stands in for Kotlin's EmptyList under its obfuscated name.
package kotlin.collections;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * Deserializing gives a new instance here, not the shared a that Kotlin's EmptyList returns
 * through readResolve.
 */
public final class s_2<E> extends AbstractList<E> implements RandomAccess, Serializable {
    public static final s_2 a = new s_2();

    private s_2() {
    }

    @Override
    public E get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + '.');
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public String toString() {
        return "[]";
    }
}
