// Stands in for Kotlin's Function2 under the obfuscated name the code implements (its method is k); hands on to Function2.
package ps;

import kotlin.jvm.functions.Function2;

public interface c_2 extends Function2 {
    Object k(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return k(first, second);
    }
}
