// Stands in for Kotlin's collection helpers (MutableCollections) under the obfuscated name the code calls; hands on to CollectionsKt.
package kotlin.collections;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class p_2 {
    private p_2() {
    }

    /** Removes the elements the predicate accepts; true when any was removed. */
    public static boolean s0(List list, Function1 predicate) {
        return CollectionsKt.removeAll(list, predicate);
    }

    /** Removes and returns the first element, or null when the list is empty. */
    public static Object t0(List list) {
        return CollectionsKt.removeFirstOrNull(list);
    }

    /** Adds the source's elements to the destination (Iterable.toCollection) and gives the destination. */
    public static Collection r0(Iterable source, Collection destination) {
        return CollectionsKt.toCollection(source, destination);
    }
}
