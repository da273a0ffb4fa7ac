// Stands in for Kotlin's MapsKt (maps from pairs, toMutableMap) under its obfuscated name; hands on to MapsKt.
package kotlin.collections;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

public final class y_2 {
    private y_2() {
    }

    /** The callers pass Kotlin's Pair or the app's base.Pair2. */
    private static Pair pair(Object o) {
        if (o instanceof Pair) {
            return (Pair) o;
        }
        // base.Pair2 read by its fields' names: a host may load kotlin.* apart from the app (Robolectric does), and
        // there the cast names another Pair2 class than the caller's.
        try {
            return new Pair(o.getClass().getField("first").get(o), o.getClass().getField("second").get(o));
        } catch (ReflectiveOperationException e) {
            throw new ClassCastException(o.getClass().getName());
        }
    }

    private static List pairs(Iterable items) {
        List list = new ArrayList<>();
        for (Object o : items) {
            list.add(pair(o));
        }
        return list;
    }

    /** mapOf(vararg pairs). */
    public static Map y0(Object... items) {
        return MapsKt.toMap(pairs(java.util.Arrays.asList(items)));
    }

    /** mutableMapOf(pair). */
    public static LinkedHashMap z0(Object item) {
        return (LinkedHashMap) MapsKt.mutableMapOf(pair(item));
    }

    /** Iterable of pairs put into destination. */
    public static Map A0(Iterable items, Map destination) {
        return MapsKt.toMap(pairs(items), destination);
    }

    /** Iterable of pairs to a map. */
    public static Map C0(Iterable items) {
        return MapsKt.toMap(pairs(items));
    }

    public static LinkedHashMap E0(Map map) {
        return new LinkedHashMap(map);
    }
}
