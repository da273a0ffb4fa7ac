// Stands in for Kotlin stdlib's Sequence.constrainOnce (kotlin.sequences.SequencesKt) under the name the code calls.
package sequences;

import kotlin.sequences.Sequence;

public final class SequenceSources {
    private SequenceSources() {
    }

    public static SourceSequence once(Sequence source) {
        return new SourceSequence(source);
    }
}
