// Stands in for kotlin-reflect's KotlinClassFinder.Result.KotlinClass under its obfuscated name: a class finder's
// answer that found a Kotlin binary class (l).
package kotlin.reflect.jvm.internal.impl.load.kotlin;

public final class y_2 {
    /** getKotlinJvmBinaryClass: the class found. */
    public final d0_2 l;

    public y_2(d0_2 kotlinJvmBinaryClass) {
        this.l = kotlinJvmBinaryClass;
    }
}
