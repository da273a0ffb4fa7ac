/*
 * Models one reply in a discussion and adapts it to the DiscussionPost interface, with a Moshi
 * adapter requested through @JsonClass. Several fields hold JSON keys unlike their own names, as
 * the @Json annotations show: body goes to slug, timestamp to viewCount, votes_count to
 * replyCount, voted to isEdited and parent_id to score.
 */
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

    @JvmField var id: Int = 0
    override fun getId(): Int = id
    @JvmField @Json(name = "body") var slug: String? = null
    override fun getBody(): String? = slug
    /**
     * setBody and setSlug both write slug, the field holding the JSON body key.
     */
    override fun setBody(s: String?) { slug = s }
    override fun setSlug(s: String?) { slug = s }
    /**
     * Returns createdAt, which holds timestamp_formatted.
     */
    override fun getUpdatedAt(): String? = createdAt
    @JvmField @Json(name = "body_simplified") var content: String? = null
    override fun getContent(): String? = content
    @JvmField @Json(name = "timestamp") var viewCount: Long? = null
    override fun getViewCount(): Long? = viewCount
    @JvmField @Json(name = "timestamp_formatted") var createdAt: String? = null
    override fun getCreatedAt(): String? = createdAt
    @JvmField @Json(name = "votes_count") var replyCount: Int? = null
    override fun getReplyCount(): Int? = replyCount
    @Json(name = "attachment") var _attachment: AttachmentJson? = null
    @Json(name = "sender") var _sender: MessageSenderJson? = null
    @JvmField @Json(name = "can_be_modified_before_timestamp") var parentId: Long? = null
    override fun getParentId(): Long? = parentId
    @JvmField @Json(name = "voted") var isEdited: Boolean? = null
    override fun isEdited(): Boolean? = isEdited

    @JvmField @Json(name = "parent_id") var score: Int? = null
    override fun getScore(): Int? = score

    /**
     * Transient, so excluded from JSON.
     */
    @Transient var localText: String? = null

    override fun getAttachments(): TitledEntity? = _attachment

    override fun getAuthorInfo(): AuthorInfo? = _sender
}
