package chatmodel

/** A chat and its messages. */
class Chat(val id: String?) {
    /** A chat not yet in the cache (TypedHandler's chat screen for an unknown id). */
    constructor() : this(null)

    val messages: MutableList<ChatMessage> = ArrayList()

    /** Where the chat's logs stand: SENT once uploaded. */
    @JvmField var state: State? = null

    enum class State { SENT }
}
