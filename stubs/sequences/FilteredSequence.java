// Stands in for Kotlin stdlib's FilteringSequence (what Sequence.filter and filterNot return) under the name the code
// builds: the elements for which predicate gives sendWhen; hands on to kotlin.sequences.FilteringSequence.
package sequences;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.FilteringSequence;
import kotlin.sequences.Sequence;

public final class FilteredSequence implements Sequence {
    private final FilteringSequence filtered;

    @SuppressWarnings("unchecked")
    public FilteredSequence(Sequence source, boolean sendWhen, Function1 predicate) {
        this.filtered = new FilteringSequence(source, sendWhen, predicate);
    }

    @Override
    public Iterator iterator() {
        return filtered.iterator();
    }
}
