// Stands in for kotlin-reflect's KotlinJvmBinaryClass (kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass)
// under its obfuscated name: the same interface.
package kotlin.reflect.jvm.internal.impl.load.kotlin;

public interface d0_2 extends KotlinJvmBinaryClass {
}
