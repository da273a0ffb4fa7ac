// Stands in for kotlin-reflect's LazyJavaAnnotationDescriptor (kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors)
// under the name the merged lambdas give it, handing on to kotlin-reflect's: enhanceBounds is its
// isFreshlySupportedTypeUseAnnotation.
package javascope;

import annotated.AnnotationOwner;
import java.util.Map;
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaAnnotationDescriptor;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

/**
 * Forwards type, name, arguments, source and text to a wrapped lazy Java annotation descriptor,
 * and reads its fresh type-use flag once, at construction.
 */
public final class LazyTypeParameter implements AnnotationOwner {
    public final LazyJavaAnnotationDescriptor descriptor;
    public final boolean enhanceBounds;

    public LazyTypeParameter(LazyJavaAnnotationDescriptor descriptor) {
        this.descriptor = descriptor;
        this.enhanceBounds = descriptor.isFreshlySupportedTypeUseAnnotation();
    }

    @Override
    public KotlinType getType() {
        return descriptor.getType();
    }

    @Override
    public FqName getFqName() {
        return descriptor.getFqName();
    }

    @Override
    public Map<Name, ConstantValue<?>> getAllValueArguments() {
        return descriptor.getAllValueArguments();
    }

    @Override
    public SourceElement getSource() {
        return descriptor.getSource();
    }

    @Override
    public String toString() {
        return descriptor.toString();
    }
}
