// Stands in for kotlin-reflect's LazyJavaResolverContext (kotlin.reflect.jvm.internal.impl.load.java.lazy) under the name
// the merged lambdas give it: source is its components, cache its type parameter resolver, lock and pending the lazy
// default type qualifiers (the one value, read under both names).
package resolve;

import descriptors.DeclarationModule;
import javaresolve.ResolverCache;
import javaresolve.ResolverComponents;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;
import lazy.LazyValue;

public final class ResolverContext {
    public final ResolverComponents source;
    public final ResolverCache cache;
    public final LazyValue lock;
    public final LazyValue pending;

    public ResolverContext(ResolverComponents components, ResolverCache typeParameterResolver, LazyValue defaultTypeQualifiers) {
        this.source = components;
        this.cache = typeParameterResolver;
        this.lock = defaultTypeQualifiers;
        this.pending = defaultTypeQualifiers;
    }

    public DeclarationModule module() {
        return source.module;
    }

    public StorageManager getStorageManager() {
        return source.storageManager;
    }
}
