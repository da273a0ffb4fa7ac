// Stands in for kotlin-reflect's KTypeImpl argument lambda under the name the merged lambdas give it (kind 4): the Java
// type of the type's argument at the index, read from the type's Java type as kotlin-reflect reads it.
package typelambdas;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError;
import lazy.LazyValue;
import reflection.DiscussionDbColumnInfo;

/**
 * Gives the Java type of the type argument at index: an array class gives its component, other
 * classes Object, a generic array its component, a wildcard its first lower bound, else its first
 * upper bound.
 */
public final class TypeArgumentTask implements Function0<Type> {
    public final DiscussionDbColumnInfo type;
    public final int index;
    public final LazyValue parameterizedTypeArguments;
    public final int kind;

    public TypeArgumentTask(DiscussionDbColumnInfo type, int index, LazyValue parameterizedTypeArguments, int kind) {
        this.type = type;
        this.index = index;
        this.parameterizedTypeArguments = parameterizedTypeArguments;
        this.kind = kind;
    }

    @Override
    public Type invoke() {
        Type javaType = type.getJavaType();
        if (javaType instanceof Class) {
            Class<?> javaClass = (Class<?>) javaType;
            return javaClass.isArray() ? javaClass.getComponentType() : Object.class;
        }
        if (javaType instanceof GenericArrayType) {
            if (index != 0) {
                throw new KotlinReflectionInternalError("Array type has been queried for a non-0th argument: " + type);
            }
            return ((GenericArrayType) javaType).getGenericComponentType();
        }
        if (javaType instanceof ParameterizedType) {
            Type argument = (Type) ((List) parameterizedTypeArguments.getValue()).get(index);
            if (argument instanceof WildcardType) {
                WildcardType wildcard = (WildcardType) argument;
                Type[] lower = wildcard.getLowerBounds();
                return lower.length > 0 ? lower[0] : wildcard.getUpperBounds()[0];
            }
            return argument;
        }
        throw new KotlinReflectionInternalError("Non-generic type has been queried for arguments: " + type);
    }
}
