// Stands in for kotlin-reflect's JavaResolverComponents.getStorageManager (kotlin.reflect.jvm.internal.impl.load.java.lazy)
// as a resolver context reads it: the components' storage manager, for a context that holds them as its source.
package javaresolve;

import kotlin.reflect.jvm.internal.impl.storage.StorageManager;

public interface StorageSource {
    StorageManager storageManager();
}
