// Stands in for Kotlin's Function4 under the obfuscated name the code implements (its method is n); hands on to Function4.
package ps;

import kotlin.jvm.functions.Function4;

public interface e_2 extends Function4 {
    Object n(Object first, Object second, Object third, Object fourth);

    @Override
    default Object invoke(Object first, Object second, Object third, Object fourth) {
        return n(first, second, third, fourth);
    }
}
