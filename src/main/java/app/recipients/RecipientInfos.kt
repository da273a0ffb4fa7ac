package app.recipients

import app.message.Recipient
import com.ixnolor.android.core.platform.data.entities.generated.message.recipients.MessageRecipientInfoJson

/** A stored audience entry (a Recipient, as raw lists hand it on) as the server's JSON. */
fun Any?.toMessageRecipientInfo(): MessageRecipientInfoJson {
    val info = this as Recipient
    return info as? MessageRecipientInfoJson ?: MessageRecipientInfoJson().also {
        it._id = info.id
        it._name = info.name
        it._nameFormatted = info.subtitle
        it._firstName = info.label
        it._lastName = info.description
        it._userName = info.email
        it._avatar = info.avatarUrl
        it._type = info.type
    }
}
