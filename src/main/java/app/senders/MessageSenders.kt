/*
 * An author that already is sender JSON is returned as it is; any other has its id, names and
 * avatar copied into a new one.
 */
package app.senders

import authors.AuthorInfo
import com.ixnolor.android.core.platform.data.entities.generated.message.MessageSenderJson

/** The author as the server's sender JSON. */
fun AuthorInfo.toMessageSender(): MessageSenderJson = this as? MessageSenderJson ?: MessageSenderJson().also {
    it.id = id
    it.first_name = firstName
    it.last_name = lastName
    it.name_formatted = fullName
    it.avatar = avatarUrl
}
