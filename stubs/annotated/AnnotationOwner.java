// Stands in for kotlin-reflect's AnnotationDescriptor (kotlin.reflect.jvm.internal.impl.descriptors.annotations) under the
// name the merged lambdas give it (the annotation a type qualifier is read from): the same interface.
package annotated;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor;

public interface AnnotationOwner extends AnnotationDescriptor {
}
