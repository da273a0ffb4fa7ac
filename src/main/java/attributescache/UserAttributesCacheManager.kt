package attributescache

import attributes.UserAttribute

/** The user attributes kept for the SDK, added in batches. */
class UserAttributesCacheManager {
    private val attributes = ArrayList<UserAttribute>()

    fun insertAll(list: List<UserAttribute>) {
        synchronized(attributes) { attributes.addAll(list) }
    }

    fun getAll(): List<UserAttribute> = synchronized(attributes) { ArrayList(attributes) }
}
