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
}
