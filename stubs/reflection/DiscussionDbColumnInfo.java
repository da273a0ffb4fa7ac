// Stands in for kotlin-reflect's KTypeImpl (kotlin.reflect.jvm.internal) under the obfuscated name R8 gave it here (an app
// class merged it in): its Kotlin type (type, whose H0 is getArguments with each argument as the obfuscated
// TypeProjection) and the task that computes its Java type; ktype is kotlin-reflect's own, made of the same two.
package reflection;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.KTypeImpl;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.TypeProjection;
import kotlin.reflect.jvm.internal.impl.types.Variance;
import kotlin.reflect.jvm.internal.impl.types.a1_2;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner;

public final class DiscussionDbColumnInfo {
    /** KTypeImpl's delegated properties' array (read and dropped by its caller). */
    public static final Object SHARED = new Object();

    public final Type type;
    public final Function0 computeJavaType;
    public final KTypeImpl ktype;

    public DiscussionDbColumnInfo(KotlinType type, Function0 computeJavaType) {
        this.type = new Type(type);
        this.computeJavaType = computeJavaType;
        this.ktype = new KTypeImpl(type, computeJavaType);
    }

    /** The Java type, from the task given (null when none was). */
    public java.lang.reflect.Type getJavaType() {
        return computeJavaType == null ? null : (java.lang.reflect.Type) computeJavaType.invoke();
    }

    @Override
    public String toString() {
        return ktype.toString();
    }

    /** kotlin-reflect's KotlinType as read here. */
    public static final class Type {
        public final KotlinType type;

        Type(KotlinType type) {
            this.type = type;
        }

        /** getArguments. */
        public List<a1_2> H0() {
            List<a1_2> arguments = new ArrayList<>();
            for (TypeProjection projection : type.getArguments()) {
                arguments.add(new Projection(projection));
            }
            return arguments;
        }
    }

    private static final class Projection implements a1_2 {
        private final TypeProjection projection;

        Projection(TypeProjection projection) {
            this.projection = projection;
        }

        @Override
        public Variance getProjectionKind() {
            return projection.getProjectionKind();
        }

        @Override
        public KotlinType getType() {
            return projection.getType();
        }

        @Override
        public boolean isStarProjection() {
            return projection.isStarProjection();
        }

        @Override
        public TypeProjection refine(KotlinTypeRefiner refiner) {
            return projection.refine(refiner);
        }
    }
}
