// Stands in for kotlin-reflect's RawType marker (kotlin.reflect.jvm.internal.impl.types.RawType) under its obfuscated
// name: the same interface.
package kotlin.reflect.jvm.internal.impl.types;

public interface c0_2 extends RawType {
}
