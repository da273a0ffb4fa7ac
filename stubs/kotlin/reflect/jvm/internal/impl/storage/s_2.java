// Stands in for kotlin-reflect's StorageManager (kotlin.reflect.jvm.internal.impl.storage.StorageManager) under its obfuscated name: the same interface.
package kotlin.reflect.jvm.internal.impl.storage;

public interface s_2 extends StorageManager {
}
