// Stands in for Kotlin's kotlin.ranges.IntRange under an obfuscated name (the type of a collection's indices): a step-1 progression; toIntRange gives the real one.
package us;

import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

public final class f_2 extends IntProgression {
    public f_2(int first, int last) {
        super(first, last, 1);
    }

    public IntRange toIntRange() {
        return new IntRange(getFirst(), getLast());
    }
}
