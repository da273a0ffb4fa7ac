// Stands in for Guava's list view over a range of an int array (private in Guava's Ints) under the name the code uses.
package com.google.common.primitives;

import java.util.AbstractList;

public final class IntArrayAsList extends AbstractList<Integer> {
    public final int[] array;
    public final int start;
    public final int end;

    public IntArrayAsList(int[] array, int start, int end) {
        this.array = array;
        this.start = start;
        this.end = end;
    }

    @Override
    public Integer get(int index) {
        return array[start + index];
    }

    @Override
    public int size() {
        return end - start;
    }
}
