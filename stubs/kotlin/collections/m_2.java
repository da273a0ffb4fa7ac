// Stands in for Kotlin's ArraysKt (array to list, sequence, first, max, sorted) under its obfuscated name; hands on to ArraysKt.
package kotlin.collections;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import kotlin.sequences.Sequence;

public final class m_2 {
    private m_2() {
    }

    public static Sequence A0(Object[] array) {
        return ArraysKt.asSequence(array);
    }

    public static Object I0(Object[] array) {
        return ArraysKt.first(array);
    }

    /** maxOrNull of comparable items. */
    public static Comparable J0(Comparable[] array) {
        return ArraysKt.maxOrNull(array);
    }

    public static List T0(Object[] array, Comparator comparator) {
        return ArraysKt.sortedWith(array, comparator);
    }

    public static List V0(Object[] array) {
        return ArraysKt.toList(array);
    }

    public static ArrayList W0(Object[] array) {
        return new ArrayList(ArraysKt.asList(array));
    }
}
