// Stands in for Kotlin's sequence operations (kotlin.sequences.SequencesKt) under the name the code calls; each hands
// on to the stdlib.
package sequences;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.FilteringSequence;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.sequences.TransformingSequence;

public final class Sequences {
    private Sequences() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static TransformingSequence map(Sequence source, Function1 transform) {
        return new TransformingSequence(source, transform);
    }

    /** onEach: each element goes through the action and then on, unchanged. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static TransformingSequence onEach(Sequence source, Function1 action) {
        return new TransformingSequence(source, element -> {
            action.invoke(element);
            return element;
        });
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static FilteringSequence filter(Sequence source, Function1 predicate) {
        return new FilteringSequence(source, true, predicate);
    }

    /** filter, for a predicate that tests the element's type (filterIsInstance). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static FilteringSequence filterMatching(Sequence source, Function1 predicate) {
        return new FilteringSequence(source, true, predicate);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Sequence mapNotNull(Sequence source, Function1 transform) {
        return SequencesKt.mapNotNull(source, transform);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static List toList(Sequence source) {
        return SequencesKt.toList(source);
    }
}
