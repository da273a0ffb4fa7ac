package userattributes

import attributescache.UserAttributesCacheManager

/** Syncs the user attributes with the server; the synced ones go to its cache manager. */
class UserAttributesSyncManager(@JvmField val cacheManager: UserAttributesCacheManager = UserAttributesCacheManager())
