// Stands in for Kotlin stdlib's AbstractMutableList (kotlin.collections) under its obfuscated name, as buildList answers
// it: the list built, a its size.
package kotlin.collections;

import java.util.AbstractList;
import java.util.List;

public final class g_2 extends AbstractList<Object> {
    private final List<Object> list;

    public g_2(List<Object> list) {
        this.list = list;
    }

    /** getSize. */
    public int a() {
        return list.size();
    }

    @Override
    public Object get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }
}
