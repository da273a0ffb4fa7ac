// Stands in for Kotlin's CollectionsKt extension functions under their obfuscated names.
package kotlin.collections;

import java.lang.Appendable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;
import kotlin.sequences.Sequence;

public final class q_2 {
    private q_2() {
    }

    public static Sequence u0(Iterable iterable) {
        return CollectionsKt.asSequence(iterable);
    }

    public static List w0(Iterable iterable) {
        return CollectionsKt.distinct(iterable);
    }

    public static ArrayList B0(Iterable iterable) {
        return (ArrayList) CollectionsKt.filterNotNullTo(iterable, new ArrayList());
    }

    public static Object C0(Iterable iterable) {
        return CollectionsKt.first(iterable);
    }

    public static Object D0(List list) {
        return CollectionsKt.first(list);
    }

    public static Object E0(Iterable iterable) {
        return CollectionsKt.firstOrNull(iterable);
    }

    public static Object F0(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static Object G0(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    /**
     * defaults is ignored here, unlike Kotlin's joinTo$default, which puts ", ", "", "" or null in
     * place of each argument whose bit is set; a null separator, prefix or postfix goes on to
     * joinTo as given, and limit is always -1.
     */
    public static Appendable I0(Iterable iterable, Appendable buffer, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int defaults) {
        return CollectionsKt.joinTo(iterable, buffer, separator, prefix, postfix, -1, "...", transform);
    }

    /**
     * defaults is ignored; only a null prefix or postfix becomes "", while Kotlin would also put
     * ", " in for a separator whose bit is set.
     */
    public static String J0(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int defaults) {
        return CollectionsKt.joinToString(iterable, separator, prefix == null ? "" : prefix, postfix == null ? "" : postfix, -1, "...", transform);
    }

    public static Object N0(List list) {
        return CollectionsKt.lastOrNull(list);
    }

    public static List P0(Iterable iterable, Iterable elements) {
        return CollectionsKt.minus(iterable, elements);
    }

    public static List S0(Collection collection, Iterable elements) {
        return CollectionsKt.plus(collection, elements);
    }

    public static List U0(Iterable iterable) {
        return CollectionsKt.reversed(iterable);
    }

    public static Object W0(List list) {
        return CollectionsKt.single(list);
    }

    public static Object X0(Iterable iterable) {
        return CollectionsKt.singleOrNull(iterable);
    }

    public static List Z0(List list, IntRange indices) {
        return CollectionsKt.slice(list, indices);
    }

    public static List a1(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    public static List b1(Iterable iterable, int n) {
        return CollectionsKt.take(iterable, n);
    }

    public static List c1(int n, List list) {
        return CollectionsKt.takeLast(list, n);
    }

    public static List e1(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static ArrayList f1(Collection collection) {
        return new ArrayList(collection);
    }

    public static Set h1(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }

    public static Set i1(Iterable iterable) {
        return CollectionsKt.toMutableSet(iterable);
    }

    public static l_2 j1(Iterable iterable) {
        return new l_2(1, iterable);
    }
}
