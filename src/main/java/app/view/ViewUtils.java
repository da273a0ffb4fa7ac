package app.view;

import kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedTypeConstructor;
import kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedTypeConstructorKt;
import kotlin.reflect.jvm.internal.impl.types.FlexibleType;
import kotlin.reflect.jvm.internal.impl.types.IntersectionTypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.TypeProjection;
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker;

/** Helpers over kotlin-reflect's types: captured constructors, their projections and bounds. */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** The projection a captured type constructor stands for, or null for any other constructor. */
    public static TypeProjection getProjectionOf(TypeConstructor constructor) {
        return constructor instanceof CapturedTypeConstructor ? ((CapturedTypeConstructor) constructor).getProjection() : null;
    }

    public static KotlinType getTypeBound(TypeProjection projection) {
        return projection.getType();
    }

    public static boolean isCaptured(TypeConstructor constructor) {
        return constructor instanceof CapturedTypeConstructor;
    }

    public static boolean isIntersectionType(SimpleTypeMarker type) {
        return ((SimpleType) type).getConstructor() instanceof IntersectionTypeConstructor;
    }

    public static boolean isCapturedKind(KotlinTypeMarker type) {
        return CapturedTypeConstructorKt.isCaptured((KotlinType) type);
    }

    /** The upper bound of a flexible type, or null when the type is not flexible. */
    public static SimpleType getFlexibleBound(KotlinTypeMarker type) {
        KotlinType unwrapped = ((KotlinType) type).unwrap();
        return unwrapped instanceof FlexibleType ? ((FlexibleType) unwrapped).getUpperBound() : null;
    }
}
