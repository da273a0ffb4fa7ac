// Stands in for kotlin-reflect's LazyJavaResolverContext (kotlin.reflect.jvm.internal.impl.load.java.lazy) under the
// name the code calls: source holds the resolver's components (a javaresolve.ResolverComponents), cache its type
// parameter resolver and lock the lazily read default type qualifiers (a lazy.LazyValue of a load.java.z_2).
package resolve;

public final class ResolverContext {
    public final Object source;
    public final Object cache;
    public final Object lock;

    public ResolverContext(Object source, Object cache, Object lock) {
        this.source = source;
        this.cache = cache;
        this.lock = lock;
    }
}
