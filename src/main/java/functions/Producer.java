package functions;

import kotlin.jvm.functions.Function0;

/**
 * A function of no argument (Kotlin's Function0 under the name its callers use); implementations
 * write it as invoke or as provide, and callers call either.
 */
public interface Producer<R> extends Function0<R> {

    default R invoke() {
        return provide();
    }

    default R provide() {
        return invoke();
    }
}
