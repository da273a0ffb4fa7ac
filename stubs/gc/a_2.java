// Stands in for Kotlin's closeFinally (the use { } helper) under an obfuscated name: t closes, keeping the failure it was given;
// n and P are kotlinx.coroutines' async and launch with their defaults (bit 1: no context, bit 2: default start).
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

    /** async(context, start, block) with the defaults the mask names; hands on to kotlinx.coroutines. */
    public static kotlinx.coroutines.Deferred n(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context,
            kotlin.jvm.functions.Function2 block, int mask) {
        return kotlinx.coroutines.BuildersKt.async(scope, (mask & 1) != 0 || context == null ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : context,
                kotlinx.coroutines.CoroutineStart.DEFAULT, block);
    }

    /** launch(context, start, block) with the defaults the mask names; hands on to kotlinx.coroutines. */
    public static kotlinx.coroutines.Job P(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context,
            kotlin.jvm.functions.Function2 block, int mask) {
        return kotlinx.coroutines.BuildersKt.launch(scope, (mask & 1) != 0 || context == null ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : context,
                kotlinx.coroutines.CoroutineStart.DEFAULT, block);
    }
}
