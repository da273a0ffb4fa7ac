// Stand-in: Kotlin's sequence functions under the name the code calls; hands on to kotlin.sequences.
package app.sequences;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class SequenceOps {
    public static <T> T firstOrNull(Sequence<T> sequence) {
        return SequencesKt.firstOrNull(sequence);
    }
}
