// Stands in for kotlin-reflect's KTypeImpl (kotlin.reflect.jvm.internal) as QuestionFunction kind 25 builds it: a
// type parameter's upper bound, handed on to a KTypeImpl of the bound (the java type computed by the given function,
// or by kotlin-reflect when it is null).
package app.reflect.types;

import java.lang.reflect.Type;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.KTypeImpl;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public final class TypeBoundWrapper {
    public final KTypeImpl type;

    public TypeBoundWrapper(KotlinType bound, Function0<? extends Type> computeJavaType) {
        this.type = new KTypeImpl(bound, computeJavaType);
    }
}
