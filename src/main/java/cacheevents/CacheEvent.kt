package cacheevents

/** A change of a cache, sent to the cache's subscribers. */
class CacheEvent(@JvmField val cacheId: String?, @JvmField val kind: Int)
