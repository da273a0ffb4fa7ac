// Kotlin stdlib's sequence-flattening lambdas under the obfuscated name the code calls.
package ru;

import kotlin.jvm.functions.Function1;

public final class p_2 {
    /** An iterable's iterator (what flattening a sequence of iterables reads each element through). */
    public static final Function1<Object, java.util.Iterator<?>> D = it -> ((Iterable<?>) it).iterator();

    private p_2() {
    }
}
