// Stands in for Kotlin's iterable wrappers (IndexingIterable, Sequence.asIterable) under their obfuscated name;
// IndexingIterable's items come as v_2 (IndexedValue under its obfuscated name).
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
            Iterator<? extends IndexedValue<?>> indexed = CollectionsKt.withIndex((Iterable<?>) source).iterator();
            return new Iterator<Object>() {
                @Override
                public boolean hasNext() {
                    return indexed.hasNext();
                }

                @Override
                public Object next() {
                    return new v_2(indexed.next());
                }
            };
        }
        if (source instanceof Sequence) {
            return ((Sequence<Object>) source).iterator();
        }
        return ((Iterable<Object>) source).iterator();
    }
}
