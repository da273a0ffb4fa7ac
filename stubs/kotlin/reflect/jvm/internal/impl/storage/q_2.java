// Stands in for kotlin-reflect's NotNullLazyValue (kotlin.reflect.jvm.internal.impl.storage.NotNullLazyValue) under its obfuscated name: the same interface.
package kotlin.reflect.jvm.internal.impl.storage;

public interface q_2<T> extends NotNullLazyValue<T> {
}
