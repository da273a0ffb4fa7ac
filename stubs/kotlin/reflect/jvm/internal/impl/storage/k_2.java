// Stands in for kotlin-reflect's LockBasedStorageManager.LockBasedNotNullLazyValue (private there) under its obfuscated
// name: hands on to the lazy value that the storage manager's createLazyValue makes, computed once under its lock.
package kotlin.reflect.jvm.internal.impl.storage;

import kotlin.jvm.functions.Function0;

public class k_2<T> implements NotNullLazyValue<T> {
    private final NotNullLazyValue<T> value;

    public k_2(o_2 storageManager, Function0<? extends T> computable) {
        this.value = storageManager.createLazyValue(computable);
    }

    @Override
    public boolean isComputed() {
        return value.isComputed();
    }

    @Override
    public T invoke() {
        return value.invoke();
    }
}
