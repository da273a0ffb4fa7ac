/*
 * Holds one received message and exposes it through the Message and EventMessages interfaces.
 * Moshi fills its mutable properties through MessageJsonJsonAdapter. The nested attachment, sender
 * and recipients objects are reached through typed getters. prepare() then turns the HTML title
 * into plain text.
 */
package com.ixnolor.android.core.platform.data.entities.generated.message

import com.ixnolor.android.core.domain.entities.message.Message

import androidx.core.text.HtmlCompat
import authors.AuthorInfo
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.ixnolor.android.core.domain.entities.message.MessageFolder
import com.ixnolor.android.core.platform.data.entities.generated.attachment.AttachmentJson
import com.ixnolor.android.core.platform.data.entities.generated.message.recipients.MessageRecipientsJson
import io.TitledEntity
import message.CrashPlugin
import message.EventMessages
import app.message.RecipientSources

@JsonClass(generateAdapter = true)
class MessageJson : EventMessages, Message{

    @Json(name = "attachment")
    var _attachment: AttachmentJson? = null

    @Json(name = "sender")
    var _sender: MessageSenderJson? = null

    @Json(name = "recipients")
    var _recipients: MessageRecipientsJson? = null

    var body_simplified: String? = null

    @Transient
    override var localId: String? = null

    override var id: Int = 0
    override var title: String? = null
    override var body: String? = null
    override var viewed: Boolean? = null
    override var timestamp: Long? = null
    override var timestamp_formatted: String? = null
    override var folder: MessageFolder? = null

    override fun getAttachmentEntity(): TitledEntity? = _attachment as? TitledEntity
    /**
     * MessageSenderJson implements CrashPlugin, so this returns null only when _sender is null.
     * The attachment and recipient getters also return null when the object lacks the target
     * interface.
     */
    override fun getSenderEntity(): CrashPlugin? = _sender as? CrashPlugin
    override fun getRecipientSources(): RecipientSources? = _recipients as? RecipientSources
    override fun getBodySimplifiedText(): String? = body_simplified
    override val sender: AuthorInfo? get() = _sender

    override fun prepare() {
        // A title such as "<b>Tom &amp; Jerry</b>" becomes "Tom & Jerry". A null title stays null,
        // and each further call decodes the text again.
        title = title?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY).toString() }
    }

}
