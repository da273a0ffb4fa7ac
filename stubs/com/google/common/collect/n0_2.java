// Stands in for Guava's ImmutableList internals under the names the code calls: b is its empty list iterator,
// q(size, items) its asImmutableList, the list of the first size items of an array (handed on to Guava).
package com.google.common.collect;

public final class n0_2 {
    public static final UnmodifiableListIterator<Object> b = ImmutableList.of().listIterator();

    private n0_2() {
    }

    public static ImmutableList<Object> q(int size, Object[] items) {
        return ImmutableList.asImmutableList(items, size);
    }
}
