// Stands in for Kotlin's lazy(mode, initializer) (kotlin.LazyKt) under the name the merged lambdas give it: a value made
// on first use, as the app's lazy.LazyValue holds it (computed once under its lock, which meets every mode's promise).
package lazies;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import lazy.LazyValue;

public final class LazyFactory {
    private LazyFactory() {
    }

    public static LazyValue create(LazyThreadSafetyMode mode, Function0 initializer) {
        return new LazyValue(initializer);
    }
}
