// Stands in for Kotlin's SynchronizedLazyImpl (lazy { ... }) under its obfuscated name.
package es;

import io.reactivex.rxjava3.internal.functions.Calls;
import java.io.Serializable;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Hands on to Kotlin's lazy, but wraps checked throwables in RuntimeException; Kotlin rethrows
 * them unwrapped.
 */
public final class l_2 implements Lazy, Serializable {
    private final Lazy lazy;

    public l_2(Object initializer) {
        this.lazy = LazyKt.lazy(() -> {
            try {
                return Calls.call(initializer, null);
            } catch (RuntimeException | Error e) {
                throw e;
            } catch (Throwable e) {
                throw new RuntimeException(e);
            }
        });
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }

    @Override
    public String toString() {
        return lazy.toString();
    }
}
