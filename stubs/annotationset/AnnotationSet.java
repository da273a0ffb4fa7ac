// Stands in for kotlin-reflect's Annotations (kotlin.reflect.jvm.internal.impl.descriptors.annotations) under the name the
// merged lambdas give it: the same interface.
package annotationset;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;

public interface AnnotationSet extends Annotations {
}
