package chatmodel

import com.instabug.chat.model.d

/** A message of a chat, with its sync state and attachments. */
class ChatMessage(var id: String?, @JvmField var chatId: String?) {
    var body: String? = null
    var messageState: d.c? = null
    val attachments: MutableList<MessageAttachment> = ArrayList()

    override fun toString(): String = "ChatMessage(id=$id, chatId=$chatId, state=$messageState, attachments=${attachments.size})"
}
