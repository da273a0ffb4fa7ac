// Stands in for kotlin-reflect's NewKotlinTypeChecker (kotlin.reflect.jvm.internal.impl.types.checker) under its
// obfuscated name: the same interface.
package kotlin.reflect.jvm.internal.impl.types.checker;

public interface m_2 extends NewKotlinTypeChecker {
}
