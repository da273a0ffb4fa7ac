// Stands in for Kotlin's IndexedValue (kotlin.collections) under its obfuscated name: an item and its position, as
// withIndex (l_2 kind 1) yields them; a is the index, b the value.
package kotlin.collections;

public final class v_2 {
    public final int a;
    public final Object b;

    public v_2(int index, Object value) {
        this.a = index;
        this.b = value;
    }

    public v_2(IndexedValue<?> indexedValue) {
        this(indexedValue.getIndex(), indexedValue.getValue());
    }
}
