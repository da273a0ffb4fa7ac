// Stands in for kotlin-reflect's CloneableClassScope (kotlin.reflect.jvm.internal.impl.builtins.jvm) under its obfuscated
// name: holds kotlin-reflect's scope (Cloneable's clone) made of the same storage manager and class.
package kotlin.reflect.jvm.internal.impl.builtins.jvm;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;

public final class a_2 {
    public final CloneableClassScope scope;

    public a_2(StorageManager storageManager, ClassDescriptor containingClass) {
        this.scope = new CloneableClassScope(storageManager, containingClass);
    }
}
