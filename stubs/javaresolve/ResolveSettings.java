// Stands in for kotlin-reflect's JavaResolverSettings (kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverSettings) under the name the merged lambdas give it: the same interface.
package javaresolve;

public interface ResolveSettings extends kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverSettings {
}
