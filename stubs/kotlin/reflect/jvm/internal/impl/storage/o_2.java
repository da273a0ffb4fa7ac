// Stands in for kotlin-reflect's LockBasedStorageManager under its obfuscated name: kotlin-reflect's own.
package kotlin.reflect.jvm.internal.impl.storage;

public class o_2 extends LockBasedStorageManager {
    public o_2(String debugText) {
        super(debugText);
    }
}
