/*
 * Keeps process-wide caches of Kotlin class wrappers keyed by Java class, each built by its
 * factory on first request. getOrCreateKotlinClass reads the map first and creates an instance
 * only on a miss.
 */
package reflection

import java.util.concurrent.ConcurrentHashMap

object ReflectionCache {
    @JvmField
    val kClassCache: ConcurrentClassCache = ConcurrentClassCache(CacheFactories.KCLASS_FACTORY)

    @JvmField
    val auxiliaryCache: ConcurrentClassCache = ConcurrentClassCache(CacheFactories.AUXILIARY_FACTORY)

    init {
        ConcurrentHashMap<Any, Any>()
        ConcurrentHashMap<Any, Any>()
        ConcurrentHashMap<Any, Any>()
    }

    @JvmStatic
    fun getOrCreateKotlinClass(jClass: Class<*>): KClassImpl<*> {
        val cache = kClassCache
        val map = cache.map
        var kClass = map.get(jClass)
        // On a miss, concurrent callers may each run the factory, but putIfAbsent makes all of
        // them return the same stored instance.
        if (kClass == null) {
            kClass = cache.factory.create(jClass)
            // Another thread may have stored an instance first; prefer that one.
            val existing = map.putIfAbsent(jClass, kClass)
            if (existing != null) {
                kClass = existing
            }
        }
        // The cast assumes the factory stored in kClassCache produces KClassImpl instances.
        return kClass as KClassImpl<*>
    }
}
