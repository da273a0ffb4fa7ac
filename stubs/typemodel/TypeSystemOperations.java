// Stands in for kotlin-reflect's type-system context (kotlin.reflect.jvm.internal.impl.types.checker
// .ClassicTypeSystemContext) under the name the merged lambdas give it: the type questions the signature reading asks,
// each handing on to kotlin-reflect's context.
package typemodel;

import java.util.List;
import kotlin.reflect.jvm.internal.impl.types.FlexibleType;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.RawType;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.a1_2;
import kotlin.reflect.jvm.internal.impl.types.checker.ClassicTypeSystemContext;
import kotlin.reflect.jvm.internal.impl.types.checker.SimpleClassicTypeSystemContext;
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker;

public final class TypeSystemOperations {
    public final ClassicTypeSystemContext context;

    public TypeSystemOperations(ClassicTypeSystemContext context) {
        this.context = context;
    }

    public TypeSystemOperations() {
        this(SimpleClassicTypeSystemContext.INSTANCE);
    }

    /** The type as a flexible type, or null when it is not one. */
    public FlexibleType asFlexibleType(KotlinTypeMarker type) {
        return (FlexibleType) context.asFlexibleType(type);
    }

    /** The flexible type as a raw type, or null when it is not one (kotlin-reflect's isRawType asks the same). */
    public RawType asRawType(FlexibleType type) {
        return type instanceof RawType ? (RawType) type : null;
    }

    public TypeConstructor typeConstructor(KotlinTypeMarker type) {
        return (TypeConstructor) context.typeConstructor(type);
    }

    public List getParameters(TypeConstructor constructor) {
        return context.getParameters(constructor);
    }

    public List getArguments(KotlinTypeMarker type) {
        return context.getArguments(type);
    }

    public boolean isStarProjection(a1_2 argument) {
        return context.isStarProjection(argument);
    }

    public KotlinType getType(a1_2 argument) {
        return (KotlinType) context.getType(argument);
    }
}
