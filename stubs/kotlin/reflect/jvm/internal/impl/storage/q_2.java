// Stands in for kotlin-reflect's NotNullLazyValue (kotlin.reflect.jvm.internal.impl.storage.NotNullLazyValue) under its obfuscated name: the same interface
// (f is its invoke under the obfuscated name).
package kotlin.reflect.jvm.internal.impl.storage;

public interface q_2<T> extends NotNullLazyValue<T> {
    /** invoke: the value, computed on first use. */
    default T f() {
        return invoke();
    }
}
