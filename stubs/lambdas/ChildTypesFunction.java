// Stands in for kotlin-reflect's child-types lambda of AbstractSignatureParts
// (kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement) under the name the code calls: a type's arguments, each
// with the default qualifiers merged with its own annotations and the type parameter it fills.
package lambdas;

import java.util.ArrayList;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.b_2;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.TypeProjection;
import qualifiers.TypeWithQualifiers;

public final class ChildTypesFunction {
    public static final ChildTypesFunction INSTANCE = new ChildTypesFunction();

    private ChildTypesFunction() {
    }

    /** Null for a node without a type (a star projection), else one node per type argument. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public List<TypeWithQualifiers> apply(b_2 resolver, TypeWithQualifiers node) {
        if (node.type == null) {
            return null;
        }
        KotlinType type = (KotlinType) node.type;
        List<TypeParameterDescriptor> parameters = type.getConstructor().getParameters();
        List<TypeProjection> arguments = type.getArguments();
        int count = Math.min(parameters.size(), arguments.size());
        List<TypeWithQualifiers> children = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            TypeProjection argument = arguments.get(i);
            if (argument.isStarProjection()) {
                children.add(new TypeWithQualifiers(null, node.qualifiers, parameters.get(i)));
            } else {
                KotlinType argumentType = argument.getType();
                children.add(new TypeWithQualifiers(argumentType,
                        resolver.b(node.qualifiers, argumentType.getAnnotations()), parameters.get(i)));
            }
        }
        return children;
    }
}
