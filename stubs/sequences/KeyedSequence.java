// Stands in for the sequence Kotlin's sortedWith builds (its elements in the comparator's order, sorted when
// iterated) under the name the code builds; hands on to the stdlib's sortedWith.
package sequences;

import java.util.Comparator;
import java.util.Iterator;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class KeyedSequence implements Sequence {
    private final Sequence sorted;

    public KeyedSequence(Sequence source, Comparator comparator) {
        this.sorted = SequencesKt.sortedWith(source, comparator);
    }

    @Override
    public Iterator iterator() {
        return sorted.iterator();
    }
}
