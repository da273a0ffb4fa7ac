package cachestore

/** Cached request bodies by id. */
class CacheStore {
    private val entries = HashMap<String, String>()

    @Synchronized fun put(id: String, body: String) { entries[id] = body }
    @Synchronized fun get(id: String): String? = entries[id]
}
