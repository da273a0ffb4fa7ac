// Stands in for kotlin-reflect's JavaSourceElementFactory (kotlin.reflect.jvm.internal.impl.load.java.sources) under the
// name DiscussionLambda gives it: wrap is its source(element) for an enum entry's field.
package sources;

import kotlin.reflect.jvm.internal.impl.load.java.sources.JavaSourceElement;
import kotlin.reflect.jvm.internal.impl.load.java.sources.JavaSourceElementFactory;
import runtimestructure.RuntimeJavaField;

public interface SourceElementFactory extends JavaSourceElementFactory {
    default JavaSourceElement wrap(RuntimeJavaField field) {
        return source(field.field);
    }
}
