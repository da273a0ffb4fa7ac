// Stands in for Kotlin's standard-library helpers under the obfuscated name the code calls; O is LazyKt.lazy.
package e5;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public final class b_2 {
    private b_2() {
    }

    /** lazy(mode, initializer). */
    public static <T> Lazy<T> O(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return LazyKt.lazy(mode, initializer);
    }
}
