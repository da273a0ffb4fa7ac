// Stands in for kotlin-reflect's ModuleDescriptor (kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor) under the name the merged lambdas give it: the same interface.
package descriptors;

public interface DeclarationModule extends kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor {
}
