// Stands in for kotlin-reflect's KotlinClassFinder (kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinder)
// under its obfuscated name: the same interface.
package kotlin.reflect.jvm.internal.impl.load.kotlin;

public interface z_2 extends KotlinClassFinder {
}
