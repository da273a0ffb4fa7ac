package chatmodel

/** A chat and its messages. */
class Chat(val id: String?) {
    val messages: MutableList<ChatMessage> = ArrayList()
}
