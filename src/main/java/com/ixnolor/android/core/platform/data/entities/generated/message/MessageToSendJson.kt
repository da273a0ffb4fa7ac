/*
 * Holds an outgoing message for the adapter to turn into JSON. title and body default to empty
 * strings and cannot be null, while attachment_id and reply_id are optional. getRecipientOption
 * returns the recipients object only when it implements RecipientOption.
 */
package com.ixnolor.android.core.platform.data.entities.generated.message

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.ixnolor.android.core.platform.data.entities.generated.message.recipients.MessageToSendRecipientsJson
import message.LocalizedMessage
import app.message.RecipientOption

@JsonClass(generateAdapter = true)
class MessageToSendJson : LocalizedMessage {

    @Json(name = "recipients")
    var _recipients: MessageToSendRecipientsJson? = null

    override var title: String = ""
    override var body: String = ""
    override var attachment_id: Int? = null
    override var reply_id: Int? = null

    override fun getRecipientOption(): RecipientOption? = _recipients as? RecipientOption

}
