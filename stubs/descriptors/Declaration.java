// Stands in for kotlin-reflect's DeclarationDescriptor (kotlin.reflect.jvm.internal.impl.descriptors) under the name the
// merged lambdas give it: the same interface.
package descriptors;

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;

public interface Declaration extends DeclarationDescriptor {
}
