package message

import app.message.RecipientOption

/** What MessageToSendJson offers to its readers. */
interface LocalizedMessage {
    val title: String
    val body: String
    val attachment_id: Int?
    val reply_id: Int?
    fun getRecipientOption(): RecipientOption?
}
