package flags;

import kotlin.jvm.functions.Function1;

/** A feature flag read on demand: invoke gives the flag's current Boolean (its argument is unused). */
public interface FlagProvider extends Function1<Object, Object> {
}
