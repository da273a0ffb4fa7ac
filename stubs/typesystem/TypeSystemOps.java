// Stands in for kotlin-reflect's type-system context (kotlin.reflect.jvm.internal.impl.types.checker
// .SimpleClassicTypeSystemContext) under the name the code calls: the few type questions the nullability reading asks,
// each handing on to kotlin-reflect's types.
package typesystem;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.types.FlexibleType;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeKt;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.TypeUtils;
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType;
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeParameterMarker;

public final class TypeSystemOps {
    private TypeSystemOps() {
    }

    public static List<KotlinType> upperBoundsOf(TypeParameterMarker parameter) {
        return ((TypeParameterDescriptor) parameter).getUpperBounds();
    }

    public static boolean isErrorType(KotlinTypeMarker type) {
        return KotlinTypeKt.isError((KotlinType) type);
    }

    public static boolean isNullable(KotlinTypeMarker type) {
        return TypeUtils.isNullableType((KotlinType) type);
    }

    /** The type as a flexible type, or null when it is not one. */
    public static FlexibleType asFlexibleType(KotlinTypeMarker type) {
        UnwrappedType unwrapped = ((KotlinType) type).unwrap();
        return unwrapped instanceof FlexibleType ? (FlexibleType) unwrapped : null;
    }

    public static SimpleType lowerBound(FlexibleType type) {
        return type.getLowerBound();
    }

    public static SimpleType upperBound(FlexibleType type) {
        return type.getUpperBound();
    }

    /** The type as a simple type, or null when it is not one. */
    public static SimpleType asSimpleType(KotlinTypeMarker type) {
        UnwrappedType unwrapped = ((KotlinType) type).unwrap();
        return unwrapped instanceof SimpleType ? (SimpleType) unwrapped : null;
    }

    public static boolean isMarkedNullable(SimpleType type) {
        return type.isMarkedNullable();
    }
}
