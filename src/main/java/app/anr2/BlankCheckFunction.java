/*
 * Wraps Kotlin's StringsKt.isBlank as a Function1, so one shared BLANK_CHECK instance can serve as
 * a string predicate. invoke casts its argument to String.
 */
package app.anr2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.text.StringsKt;

public final class BlankCheckFunction extends FunctionReferenceImpl implements Function1 {
    public static final BlankCheckFunction BLANK_CHECK = new BlankCheckFunction();

    public BlankCheckFunction() {
        super(1, StringsKt.class, "isBlank", "isBlank(Ljava/lang/CharSequence;)Z", 1);
    }

    @Override
    public final Object invoke(Object o) {
        String p0 = (String) o;
        return StringsKt.isBlank(p0);
    }
}
