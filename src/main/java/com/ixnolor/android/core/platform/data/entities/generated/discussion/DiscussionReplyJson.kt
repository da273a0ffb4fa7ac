package com.ixnolor.android.core.platform.data.entities.generated.discussion

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.ixnolor.android.core.platform.data.entities.generated.attachment.AttachmentJson
import com.ixnolor.android.core.platform.data.entities.generated.message.MessageSenderJson
import app.discussion.model.DiscussionPost
import io.TitledEntity
import authors.AuthorInfo
import kotlin.jvm.Transient

@JsonClass(generateAdapter = true)
class DiscussionReplyJson : DiscussionPost {

    /**
     * Stays 0 when the JSON has no "id".
     */
    override var id: Int = 0
    @Json(name = "body") override var slug: String? = null
    @Json(name = "body_simplified") override var content: String? = null
    @Json(name = "timestamp") override var viewCount: Long? = null
    @Json(name = "timestamp_formatted") override var createdAt: String? = null
    @Json(name = "total_replies") override var replyCount: Int? = null
    @Json(name = "attachment") var _attachment: AttachmentJson? = null
    @Json(name = "sender") var _sender: MessageSenderJson? = null
    @Json(name = "can_be_modified_before_timestamp") override var parentId: Long? = null
    @Json(name = "viewed") override var isEdited: Boolean? = null

    override var score: Int? = null

    /**
     * Local-only text. It is excluded from JSON, so it is never parsed or written.
     */
    @Transient override var localText: String? = null

    /**
     * Read-only view of the parsed attachment; it is null when "attachment" is absent.
     */
    override val attachments: TitledEntity?
        get() = _attachment

    override val authorInfo: AuthorInfo?
        get() = _sender
}
