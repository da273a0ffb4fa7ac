// Stands in for Kotlin stdlib's sequence builder (kotlin.sequences.SequencesKt.sequence { }) under the name the code
// builds: kind 4 is a sequence whose elements the given suspend block yields, run anew for each iterator; hands on to
// kotlin.sequences.SequencesKt.iterator.
package generators;

import java.util.Iterator;

import kotlin.jvm.functions.Function2;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class BlockSequence implements Sequence {
    public final int kind;
    public final Function2 block;

    public BlockSequence(int kind, Function2 block) {
        this.kind = kind;
        this.block = block;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Iterator iterator() {
        switch (kind) {
            case 4:
                return SequencesKt.iterator(block);
            default:
                throw new IllegalStateException("no sequence of kind " + kind);
        }
    }
}
