// Stands in for Kotlin's DistinctSequence (distinctBy: the first element of each key) under the name the code
// builds; hands on to the stdlib's distinctBy.
package sequences;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class KeyedSequence implements Sequence {
    private final Sequence distinct;

    public KeyedSequence(Sequence source, Function1 keySelector) {
        this.distinct = SequencesKt.distinctBy(source, keySelector);
    }

    @Override
    public Iterator iterator() {
        return distinct.iterator();
    }
}
