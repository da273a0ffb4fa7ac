// Stands in for Kotlin's Reflection under an obfuscated name: a gives a class's KClass; hands on to kotlin.jvm.internal.Reflection.
package qs;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class y_2 {
    public static KClass a(Class type) {
        return Reflection.getOrCreateKotlinClass(type);
    }
}
