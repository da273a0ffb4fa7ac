// Stands in for Kotlin and Okio top-level helpers under an obfuscated name: b0 is Okio's source over an InputStream. V is kotlin.ranges random(range, Random).
package n9;

import java.io.InputStream;

public final class c_2 {
    public static kv.c_2 b0(InputStream input) {
        return new kv.c_2(okio.Okio.source(input));
    }

    /** Kotlin's IntRange.random(Random): throws IllegalArgumentException on an empty range. */
    public static int V(ss.c_2 random, us.f_2 range) {
        return kotlin.ranges.RangesKt.random(range.toIntRange(), random);
    }
}
