// Kotlin stdlib's sequence functions (Sequence.mapNotNull, Sequence.onEach, Sequence.map) under the name the code
// calls; hands on to kotlin.sequences.SequencesKt.
package sequences;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class SequenceOps {

    private SequenceOps() {
    }

    public static Sequence mapNotNull(Sequence sequence, Function1 transform) {
        return SequencesKt.mapNotNull(sequence, transform);
    }

    /** The action's sequence: each item handed to the action as it passes, then passed on (its transform gives it back). */
    public static MappedSequence onEach(Sequence sequence, Function1 action) {
        return new MappedSequence(sequence, item -> {
            action.invoke(item);
            return item;
        });
    }

    public static MappedSequence map(Sequence sequence, Function1 transform) {
        return new MappedSequence(sequence, transform);
    }

    public static Object firstOrNull(Sequence sequence) {
        return SequencesKt.firstOrNull(sequence);
    }
}
