// Stands in for Kotlin's SpreadBuilder under an invented name: items and spread arrays gathered into one array; hands on to kotlin.jvm.internal.SpreadBuilder.
package collections;

import kotlin.jvm.internal.SpreadBuilder;

public final class ArrayCollector {
    public final SpreadBuilder builder;

    public ArrayCollector(int size) {
        this.builder = new SpreadBuilder(size);
    }

    public void add(Object element) {
        builder.add(element);
    }

    public void addSpread(Object container) {
        builder.addSpread(container);
    }

    public int size() {
        return builder.size();
    }

    public Object[] toArray(Object[] array) {
        return builder.toArray(array);
    }
}
