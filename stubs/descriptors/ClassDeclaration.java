// Stands in for kotlin-reflect's ClassDescriptor (kotlin.reflect.jvm.internal.impl.descriptors) under the name the merged
// lambdas give it: the same interface.
package descriptors;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;

public interface ClassDeclaration extends ClassDescriptor, Declaration {
}
