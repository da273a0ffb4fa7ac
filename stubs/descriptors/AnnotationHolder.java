// Stands in for kotlin-reflect's Annotated (kotlin.reflect.jvm.internal.impl.descriptors.annotations) under the name the
// merged lambdas give it: what carries annotations, read as the obfuscated annotation set.
package descriptors;

import annotationset.AnnotationSet;

public interface AnnotationHolder {
    AnnotationSet getAnnotations();
}
