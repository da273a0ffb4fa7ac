package reflection;

import kotlin.jvm.internal.Reflection;

/** What ReflectionCache's caches make for a class: its reflected class, and its Kotlin package. */
public final class CacheFactories {
    public static final ConcurrentClassCache.ClassValueFactory KCLASS_FACTORY = KClassImpl::new;
    public static final ConcurrentClassCache.ClassValueFactory AUXILIARY_FACTORY = Reflection::getOrCreateKotlinPackage;

    private CacheFactories() {
    }
}
