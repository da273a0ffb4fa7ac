// Stands in for Kotlin's Function9 under the obfuscated name the code implements (its method is m); hands on to Function9.
package ps;

import kotlin.jvm.functions.Function9;

public interface f_2 extends Function9 {
    Object m(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, Object eighth, Object ninth);

    @Override
    default Object invoke(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, Object eighth, Object ninth) {
        return m(first, second, third, fourth, fifth, sixth, seventh, eighth, ninth);
    }
}
