// Stands in for Kotlin's closeFinally (the use { } helper) under an obfuscated name: t closes, keeping the failure it was given.
package gc;

import java.io.Closeable;

public final class a_2 {
    public static void t(Closeable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Throwable e) {
            if (cause == null) {
                throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
            }
            cause.addSuppressed(e);
        }
    }

    /** Kotlin's Result failure for the throwable (createFailure). */
    public static Object x(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    /** Throws the failure a Result value holds, if it holds one (throwOnFailure). */
    public static void s0(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
