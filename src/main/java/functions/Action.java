package functions;

import kotlin.jvm.functions.Function0;

/** A function of no argument (Kotlin's Function0) under the name its callers use. */
public interface Action<R> extends Function0<R> {
}
