// Stands in for kotlin-reflect's JavaResolverCache (kotlin.reflect.jvm.internal.impl.load.java.components) under the name
// DispatchingLambda gives it; DiscussionLambda reads the same cache as javacache.ResolverCache.
package javacomponents;

public interface DeclarationCache extends javacache.ResolverCache {
}
