// Stands in for kotlin-reflect's KotlinJvmBinaryClass (kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass)
// under its obfuscated name: a Kotlin binary class, handing on to kotlin-reflect's (its class id is read in the
// obfuscated ClassId, so it does not extend kotlin-reflect's interface).
package kotlin.reflect.jvm.internal.impl.load.kotlin;

public interface d0_2 {
    /** kotlin-reflect's own binary class. */
    KotlinJvmBinaryClass binaryClass();
}
