// Stands in for kotlin-reflect's SamConversionResolver (kotlin.reflect.jvm.internal.impl.resolve.sam.SamConversionResolver) under the name the merged lambdas give it: the same interface.
package conversions;

public interface SamResolver extends kotlin.reflect.jvm.internal.impl.resolve.sam.SamConversionResolver {
}
