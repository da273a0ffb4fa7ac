// Stands in for kotlin-reflect's type utilities (kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt) under the
// name the merged lambdas give them, handing on to them.
package builtins;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt;

public final class TypeUtilities {
    private TypeUtilities() {
    }

    /** isTypeParameter: the type stands for a type parameter. */
    public static boolean isTypeParameterType(KotlinType type) {
        return TypeUtilsKt.isTypeParameter(type);
    }
}
