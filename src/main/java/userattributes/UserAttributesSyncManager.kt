package userattributes

import attributescache.UserAttributesCacheManager

/**
 * Syncs the user attributes with the server; the synced ones go to its cache manager. database is the attributes
 * cache database (attributes.CacheDatabase: network manager, preferences, debouncer) the sync request goes through.
 */
class UserAttributesSyncManager(
    @JvmField val database: Any? = null,
    @JvmField val cacheManager: UserAttributesCacheManager = UserAttributesCacheManager()
)
