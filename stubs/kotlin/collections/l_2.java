// Stands in for Kotlin's iterable wrappers (IndexingIterable, Sequence.asIterable) under their obfuscated name;
// IndexingIterable's items are Kotlin's IndexedValue.
package kotlin.collections;

import java.util.Iterator;
import kotlin.sequences.Sequence;

public final class l_2 implements Iterable<Object> {
    private final int kind;
    private final Object source;

    public l_2(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Iterator<Object> iterator() {
        if (kind == 1) {
            return (Iterator) CollectionsKt.withIndex((Iterable<?>) source).iterator();
        }
        if (source instanceof Sequence) {
            return ((Sequence<Object>) source).iterator();
        }
        return ((Iterable<Object>) source).iterator();
    }
}
