// Stands in for Kotlin's Function3 under the obfuscated name the code implements (its method is j); hands on to Function3.
package ps;

import kotlin.jvm.functions.Function3;

public interface d_2 extends Function3 {
    Object j(Object first, Object second, Object third);

    @Override
    default Object invoke(Object first, Object second, Object third) {
        return j(first, second, third);
    }
}
