// Stands in for library helpers merged under one obfuscated name: O is Kotlin's LazyKt.lazy, d0 is RxJava's Exceptions.throwIfFatal, Y is Kotlin's StringsKt.trim(CharSequence).toString().
package e5;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public final class b_2 {
    private b_2() {
    }

    /** lazy(mode, initializer). */
    public static <T> Lazy<T> O(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return LazyKt.lazy(mode, initializer);
    }

    /** Exceptions.throwIfFatal: rethrows a fatal error (VirtualMachineError, LinkageError), else returns. */
    public static void d0(Throwable error) {
        io.reactivex.rxjava3.exceptions.Exceptions.throwIfFatal(error);
    }

    /** trim(text).toString(): the text without leading and trailing whitespace. */
    public static String Y(String text) {
        return kotlin.text.StringsKt.trim((CharSequence) text).toString();
    }
}
