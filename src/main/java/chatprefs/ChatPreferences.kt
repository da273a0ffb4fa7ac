package chatprefs

/** Chat preferences: the time of the last message sent from this device. */
class ChatPreferences private constructor() {
    @Volatile private var lastMessageTime: Long = 0L

    fun setLastMessageTime(time: Long) {
        lastMessageTime = time
    }

    fun getLastMessageTime(): Long = lastMessageTime

    companion object {
        private val INSTANCE = ChatPreferences()
        @JvmStatic fun getInstance(): ChatPreferences = INSTANCE
    }
}
