// Kotlin stdlib's flattening sequence under the obfuscated name the code calls; hands on to kotlin.sequences.FlatteningSequence.
package ru;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.FlatteningSequence;
import kotlin.sequences.Sequence;

public final class i_2 implements Sequence {
    private final FlatteningSequence sequence;

    public i_2(Sequence source, Function1 transformer, Function1 iterator) {
        this.sequence = new FlatteningSequence(source, transformer, iterator);
    }

    @Override
    public Iterator iterator() {
        return sequence.iterator();
    }
}
