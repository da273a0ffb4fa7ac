/*
 * Computes its value on the first getValue call by double-checked locking: the volatile field is
 * read without a lock, and only while it still holds the UNSET sentinel does a thread lock,
 * recheck and run the initializer, which is then dropped. The sentinel lets null be a computed
 * value, and if the initializer throws, value stays UNSET so a later call retries.
 */
package lazy;

import java.io.Serializable;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/** A value made by its initializer on first use, once, under a lock; later reads return the same value. */
public final class LazyValue<T> implements Lazy<T>, Serializable {

    private static final Object UNSET = new Object();

    private Function0<? extends T> initializer;
    private volatile Object value = UNSET;

    public LazyValue(Function0<? extends T> initializer) {
        this.initializer = initializer;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T getValue() {
        Object current = value;
        if (current != UNSET) {
            return (T) current;
        }
        synchronized (this) {
            if (value == UNSET) {
                value = initializer.invoke();
                initializer = null;
            }
            return (T) value;
        }
    }

    @Override
    public boolean isInitialized() {
        return value != UNSET;
    }

    @Override
    public String toString() {
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
