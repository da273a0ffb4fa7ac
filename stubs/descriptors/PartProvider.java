// Stands in for kotlin-reflect's PackagePartProvider (kotlin.reflect.jvm.internal.impl.load.kotlin.PackagePartProvider) under the name the merged lambdas give it: the same interface.
package descriptors;

public interface PartProvider extends kotlin.reflect.jvm.internal.impl.load.kotlin.PackagePartProvider {
}
