// Stands in for Kotlin's Function1 under the obfuscated name the code implements (its method is b); hands on to Function1.
package ps;

import kotlin.jvm.functions.Function1;

public interface b_2 extends Function1 {
    Object b(Object obj);

    @Override
    default Object invoke(Object obj) {
        return b(obj);
    }
}
