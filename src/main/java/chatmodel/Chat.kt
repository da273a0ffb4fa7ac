package chatmodel

/** A chat and its messages. */
class Chat(@JvmField var id: String?) {
    /** A chat not yet in the cache (TypedHandler's chat screen for an unknown id). */
    constructor() : this(null)

    @JvmField val messages: MutableList<ChatMessage> = ArrayList()

    /** Where the chat's logs stand: LOGS_READY_TO_BE_UPLOADED once synced, SENT once uploaded. */
    @JvmField var state: State? = null

    enum class State { LOGS_READY_TO_BE_UPLOADED, SENT }
}
