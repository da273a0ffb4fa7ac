// Stands in for Kotlin's kotlin.io.CloseableKt under an invented name: closeFinally closes, adding a close failure to the cause when there is one.
package closeables;

import java.io.Closeable;

import kotlin.io.CloseableKt;

public final class CloseableUtils {
    private CloseableUtils() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
