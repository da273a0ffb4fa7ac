// Stands in for kotlin-reflect's JavaResolverCache (kotlin.reflect.jvm.internal.impl.load.java.components.JavaResolverCache) under the name the merged lambdas give it: the same interface.
package javacache;

public interface ResolverCache extends kotlin.reflect.jvm.internal.impl.load.java.components.JavaResolverCache {
}
