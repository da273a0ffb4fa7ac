// Stands in for kotlin-reflect's LazyJavaClassDescriptor (kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors)
// under the name DispatchingLambda gives it: its resolver context, the declaration that holds it, its Java class (source)
// and the additional supertype's class (null for none).
package javaclasses;

import descriptors.ClassDeclaration;
import descriptors.Declaration;
import javasources.JavaClassSource;
import resolve.ResolverContext;

public final class JavaClassDeclaration {
    public final ResolverContext context;
    public final JavaClassSource source;
    public final ClassDeclaration additionalSupertypeClassDescriptor;
    private final Declaration containingDeclaration;

    public JavaClassDeclaration(ResolverContext context, Declaration containingDeclaration, JavaClassSource source,
            ClassDeclaration additionalSupertypeClassDescriptor) {
        this.context = context;
        this.containingDeclaration = containingDeclaration;
        this.source = source;
        this.additionalSupertypeClassDescriptor = additionalSupertypeClassDescriptor;
    }

    public Declaration getContainingDeclaration() {
        return containingDeclaration;
    }
}
