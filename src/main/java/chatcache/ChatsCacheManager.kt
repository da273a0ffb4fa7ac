package chatcache

import chatmodel.Chat
import java.util.Collections

/** The chats kept in memory, by chat id. */
object ChatsCacheManager {
    private val cache: MutableMap<String?, Chat> = Collections.synchronizedMap(HashMap())
    @Volatile private var saved: Map<String?, Chat> = emptyMap()

    @JvmStatic
    fun getCache(): MutableMap<String?, Chat>? = cache

    @JvmStatic
    fun getChat(chatId: String?): Chat? = cache[chatId]

    /** Keeps a snapshot of the chats as they are now. */
    @JvmStatic
    fun saveCache() {
        saved = synchronized(cache) { HashMap(cache) }
    }
}
