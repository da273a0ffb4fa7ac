// Stands in for Kotlin's and the log's helpers under an obfuscated name: x logs an error with its stack trace, w a warning, X is listOf over an array and W over one element, r turns kotlin-reflect's Variance into the type model's TypeVariance. D is a collection's indices.
package xf;

import logging.Logger2;

public final class c_2 {
    public static void x(Logger2 log, Throwable error, int defaults) {
        log.logWarning(android.util.Log.getStackTraceString(error), null);
    }

    public static void w(Logger2 log, String message) {
        log.logWarning(message, null);
    }

    public static kotlin.reflect.jvm.internal.impl.types.model.TypeVariance r(kotlin.reflect.jvm.internal.impl.types.Variance variance) {
        switch (variance) {
            case IN_VARIANCE:
                return kotlin.reflect.jvm.internal.impl.types.model.TypeVariance.IN;
            case OUT_VARIANCE:
                return kotlin.reflect.jvm.internal.impl.types.model.TypeVariance.OUT;
            default:
                return kotlin.reflect.jvm.internal.impl.types.model.TypeVariance.INV;
        }
    }

    /** Kotlin's listOf(vararg): a fixed-size list over the array. */
    public static <T> java.util.List<T> X(T[] elements) {
        return kotlin.collections.ArraysKt.asList(elements);
    }

    /** Kotlin's listOf(element): a list of that one element. */
    public static <T> java.util.List<T> W(T element) {
        return java.util.Collections.singletonList(element);
    }

    /** Kotlin's Collection.indices: 0 up to the last index. */
    public static us.f_2 D(java.util.Collection<?> collection) {
        return new us.f_2(0, collection.size() - 1);
    }
}
