// Stands in for kotlin-reflect's RawType marker (kotlin.reflect.jvm.internal.impl.types.RawType) under its obfuscated
// name: holds kotlin-reflect's raw type.
package kotlin.reflect.jvm.internal.impl.types;

public final class c0_2 {
    public final RawType type;

    public c0_2(RawType type) {
        this.type = type;
    }
}
