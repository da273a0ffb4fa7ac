// Stands in for kotlin-reflect's LockBasedStorageManager under its obfuscated name: kotlin-reflect's own, seen as the s_2 storage manager.
package kotlin.reflect.jvm.internal.impl.storage;

public class o_2 extends LockBasedStorageManager implements s_2 {
    public o_2(String debugText) {
        super(debugText);
    }
}
