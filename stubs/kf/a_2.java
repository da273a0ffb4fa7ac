// Stands in for obfuscated library helpers under one name: m turns a flag into an observable that emits once when it is set, q takes a task's first result (hand on to RxJava's Observable); the rest are kotlin-reflect's classic type-system context members (hand on to its SimpleClassicTypeSystemContext; a context argument is the caller's and unused).
package kf;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.reflect.jvm.internal.impl.types.DefinitelyNotNullType;
import kotlin.reflect.jvm.internal.impl.types.DynamicType;
import kotlin.reflect.jvm.internal.impl.types.FlexibleType;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.TypeCheckerState;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.TypeProjection;
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType;
import kotlin.reflect.jvm.internal.impl.types.checker.NewCapturedTypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.checker.SimpleClassicTypeSystemContext;
import kotlin.reflect.jvm.internal.impl.types.model.CaptureStatus;
import kotlin.reflect.jvm.internal.impl.types.model.CapturedTypeConstructorMarker;
import kotlin.reflect.jvm.internal.impl.types.model.CapturedTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.DefinitelyNotNullTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.FlexibleTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeArgumentListMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeParameterMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance;

public final class a_2 {
    private static final SimpleClassicTypeSystemContext S = SimpleClassicTypeSystemContext.INSTANCE;

    public static rb.a_2<Unit> m(boolean flag) {
        return new rb.a_2<>(flag ? Observable.just(Unit.INSTANCE) : Observable.<Unit>empty());
    }

    /** The first result of a task's result stream, passed through the given function (none when it gives null). */
    public static rb.a_2<Object> q(Observable<?> results, io.reactivex.rxjava3.functions.Function<Object, Object> fn) {
        return new rb.a_2<>(((Observable<Object>) results).take(1).concatMapMaybe(r -> { Object value = fn.apply(r); return value == null ? io.reactivex.rxjava3.core.Maybe.empty() : io.reactivex.rxjava3.core.Maybe.just(value); }));
    }

    public static SimpleType s0(FlexibleTypeMarker type) {
        return (SimpleType) S.lowerBound(type);
    }

    public static SimpleType J0(FlexibleTypeMarker type) {
        return (SimpleType) S.upperBound(type);
    }

    public static TypeProjection z0(CapturedTypeConstructorMarker type) {
        return (TypeProjection) S.projection(type);
    }

    public static UnwrappedType t0(CapturedTypeMarker type) {
        return (UnwrappedType) S.lowerType(type);
    }

    public static TypeArgumentListMarker j(SimpleTypeMarker type) {
        return S.asArgumentList(type);
    }

    public static boolean o0(SimpleTypeMarker type) {
        return S.isStubType(type);
    }

    public static boolean p0(SimpleTypeMarker type) {
        return S.isStubTypeForBuilderInference(type);
    }

    public static UnwrappedType a0(ArrayList types) {
        return (UnwrappedType) S.intersectTypes(types);
    }

    public static NewCapturedTypeConstructor H0(CapturedTypeMarker type) {
        return (NewCapturedTypeConstructor) S.typeConstructor(type);
    }

    public static UnwrappedType B(Object context, SimpleTypeMarker lowerBound, SimpleTypeMarker upperBound) {
        return (UnwrappedType) S.createFlexibleType(lowerBound, upperBound);
    }

    public static SimpleType t(KotlinTypeMarker type) {
        return (SimpleType) S.asRigidType(type);
    }

    public static SimpleType K0(SimpleTypeMarker type, boolean nullable) {
        return (SimpleType) S.withNullability(type, nullable);
    }

    public static List M(TypeConstructorMarker type) {
        return S.getParameters(type);
    }

    public static boolean b0(TypeConstructorMarker type) {
        return S.isAnyConstructor(type);
    }

    public static boolean c0(TypeConstructorMarker type) {
        return S.isClassTypeConstructor(type);
    }

    public static boolean d0(TypeConstructorMarker type) {
        return S.isCommonFinalClassConstructor(type);
    }

    public static boolean e0(TypeConstructorMarker type) {
        return S.isDenotable(type);
    }

    public static boolean f0(SimpleTypeMarker type) {
        return S.isError(type);
    }

    public static boolean h0(TypeConstructorMarker type) {
        return S.isIntegerLiteralTypeConstructor(type);
    }

    public static boolean i0(TypeConstructorMarker type) {
        return S.isIntersection(type);
    }

    public static boolean k0(TypeConstructorMarker type) {
        return S.isNothingConstructor(type);
    }

    public static UnwrappedType u0(KotlinTypeMarker type) {
        return (UnwrappedType) S.makeDefinitelyNotNullOrNotNull(type);
    }

    public static KotlinTypeMarker L0(Object context, KotlinTypeMarker type) {
        return S.makeNullable(type);
    }

    /**
     * Kotlin-reflect answers with a Collection; here it is copied into a new HashSet, so a caller
     * can change the set without touching the library's collection.
     */
    public static Set y0(Object context, SimpleTypeMarker type) {
        return new HashSet<>(S.possibleIntegerTypes(type));
    }

    public static boolean n0(CapturedTypeMarker type) {
        return S.isProjectionNotNull(type);
    }

    public static TypeConstructor G0(SimpleTypeMarker type) {
        return (TypeConstructor) S.typeConstructor(type);
    }

    public static Collection C0(TypeConstructorMarker type) {
        return S.supertypes(type);
    }

    public static FlexibleType r(KotlinTypeMarker type) {
        return (FlexibleType) S.asFlexibleType(type);
    }

    public static boolean j0(SimpleTypeMarker type) {
        return S.isMarkedNullable(type);
    }

    public static SimpleType w0(DefinitelyNotNullTypeMarker type) {
        return (SimpleType) S.original(type);
    }

    public static DefinitelyNotNullType l(SimpleTypeMarker type) {
        return (DefinitelyNotNullType) S.asDefinitelyNotNullType(type);
    }

    public static TypeVariance V(TypeParameterMarker type) {
        return S.getVariance(type);
    }

    public static int i(KotlinTypeMarker type) {
        return S.argumentsCount(type);
    }

    public static List I(KotlinTypeMarker type) {
        return S.getArguments(type);
    }

    public static DynamicType s(FlexibleTypeMarker type) {
        return (DynamicType) S.asDynamicType(type);
    }

    public static TypeCheckerState.SupertypesPolicy B0(Object context, SimpleTypeMarker type) {
        return S.substitutionSupertypePolicy(type);
    }

    public static TypeProjection H(KotlinTypeMarker type, int index) {
        return (TypeProjection) S.getArgument(type, index);
    }

    public static SimpleType y(SimpleTypeMarker type, CaptureStatus status) {
        return S.captureFromArguments(type, status);
    }

    public static boolean h(TypeConstructorMarker a, TypeConstructorMarker b) {
        return S.areEqualTypeConstructors(a, b);
    }

    public static int x0(TypeConstructorMarker type) {
        return S.parametersCount(type);
    }

    public static boolean l0(KotlinTypeMarker type) {
        return S.isNullableType(type);
    }

    public static boolean X(TypeParameterMarker parameter, TypeConstructorMarker selfConstructor) {
        return S.hasRecursiveBounds(parameter, selfConstructor);
    }

    public static TypeParameterMarker L(TypeConstructorMarker type, int index) {
        return S.getParameter(type, index);
    }

    public static CaptureStatus z(CapturedTypeMarker type) {
        return S.captureStatus(type);
    }

    public static boolean Z(SimpleTypeMarker a, SimpleTypeMarker b) {
        return S.identicalArguments(a, b);
    }

    public static CapturedTypeMarker k(Object context, SimpleTypeMarker type) {
        return S.asCapturedType(type);
    }

    public static TypeProjection u(KotlinTypeMarker type) {
        return (TypeProjection) S.asTypeArgument(type);
    }
}
