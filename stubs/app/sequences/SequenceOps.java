// Stand-in: Kotlin's sequence functions under the name the code calls; hands on to kotlin.sequences.
package app.sequences;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class SequenceOps {
    public static <T> T firstOrNull(Sequence<T> sequence) {
        return SequencesKt.firstOrNull(sequence);
    }

    public static Sequence map(Sequence sequence, kotlin.jvm.functions.Function1 transform) {
        return SequencesKt.map(sequence, transform);
    }

    public static java.util.Set toSet(Sequence sequence) {
        return SequencesKt.toSet(sequence);
    }
}
