package traversal;

import app.screenrecording.NullabilityResolver;

import lambdas.ChildTypesFunction;

import qualifiers.TypeWithQualifiers;

/**
 * The children of a node in a tree walk; kind picks whose. Kind 7: the type arguments of a
 * TypeWithQualifiers node, read through owner (a NullabilityResolver of the container form) by
 * function (a ChildTypesFunction).
 */
public final class ChildrenProvider {
    public final int kind;
    public final Object owner;
    public final Object function;

    public ChildrenProvider(int kind, Object owner, Object function) {
        this.kind = kind;
        this.owner = owner;
        this.function = function;
    }

    // Null marks a leaf
    public final Object children(Object node) {
        switch (kind) {
            case 7:
                return ((ChildTypesFunction) function).apply(((NullabilityResolver) owner).getAnnotationResolver(),
                        (TypeWithQualifiers) node);
            default:
                throw new IllegalStateException("no children for kind " + kind);
        }
    }
}
