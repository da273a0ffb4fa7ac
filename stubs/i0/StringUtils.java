// Stands in for Kotlin's reflection factory (a property reference of a class) under an invented name.
package i0;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty1;

public final class StringUtils {
    public static KProperty1 propertyReference(Class owner, String name, String signature) {
        return Reflection.property1(new PropertyReference1Impl(owner, name, signature, 0));
    }

    public static KProperty1 property(Class owner, String name, String signature) {
        return propertyReference(owner, name, signature);
    }
}
