// Stands in for Kotlin's Function0 under the obfuscated name the code implements (its method is f); hands on to Function0.
package ps;

import kotlin.jvm.functions.Function0;

public interface a_2 extends Function0, functions.ValueProvider {
    Object f();

    @Override
    default Object invoke() {
        return f();
    }

    /** The code also reads these lookups as value providers. */
    @Override
    default Object create() {
        return f();
    }
}
