// Kotlin stdlib's transforming sequence (what Sequence.map returns) under the name the code calls; the compiled
// callers walk source and apply transform themselves, so both are kept as fields. Iterating it hands on to
// kotlin.sequences.SequencesKt.map.
package sequences;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class MappedSequence implements Sequence {
    public final Sequence source;
    public final Function1 transform;

    public MappedSequence(Sequence source, Function1 transform) {
        this.source = source;
        this.transform = transform;
    }

    @Override
    public Iterator iterator() {
        return SequencesKt.map(source, transform).iterator();
    }
}
