// Stands in for kotlin-reflect's TypeParameterResolver (the resolver context's second part) (kotlin.reflect.jvm.internal.impl.load.java.lazy.TypeParameterResolver) under the name the merged lambdas give it: the same interface.
package javaresolve;

public interface ResolverCache extends kotlin.reflect.jvm.internal.impl.load.java.lazy.TypeParameterResolver {
}
