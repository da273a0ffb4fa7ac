// Stands in for kotlin-reflect's ClassDescriptor (kotlin.reflect.jvm.internal.impl.descriptors) under the name the merged
// sealed-subclass ordering lambdas give it: the same interface.
package app.elements;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;

public interface Element extends ClassDescriptor {
}
