// Stands in for kotlin-reflect's LazyJavaClassDescriptor (kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors)
// under the name the merged lambdas give it: a Java class's descriptor made from the resolver context, the declaration
// that holds it, its Java class and an additional supertype's class (null for none).
package javascope;

import app.constants.ClassModel;
import javastructure.JavaClassElement;

public final class LazyClassDescriptor extends ClassModel {
    public final Object outerContext;
    public final Object containingDeclaration;
    public final JavaClassElement jClass;
    public final ClassModel additionalSupertypeClassDescriptor;

    public LazyClassDescriptor(Object outerContext, Object containingDeclaration, JavaClassElement jClass,
            ClassModel additionalSupertypeClassDescriptor) {
        super(null);
        this.outerContext = outerContext;
        this.containingDeclaration = containingDeclaration;
        this.jClass = jClass;
        this.additionalSupertypeClassDescriptor = additionalSupertypeClassDescriptor;
    }

    @Override
    public String toString() {
        return "Lazy Java class " + jClass;
    }
}
