// Stands in for Kotlin stdlib's ConstrainedOnceSequence (what Sequence.constrainOnce returns) under the name the code
// calls: a sequence that may be iterated once; hands on to kotlin.sequences.SequencesKt.constrainOnce.
package sequences;

import java.util.Iterator;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class SourceSequence implements Sequence {
    private final Sequence once;

    public SourceSequence(Sequence source) {
        this.once = SequencesKt.constrainOnce(source);
    }

    @Override
    public Iterator iterator() {
        return once.iterator();
    }
}
