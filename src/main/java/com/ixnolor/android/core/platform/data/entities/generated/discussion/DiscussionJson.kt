package com.ixnolor.android.core.platform.data.entities.generated.discussion

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.ixnolor.android.core.domain.entities.discussion.DiscussionTopicVisibility
import com.ixnolor.android.core.platform.data.entities.generated.attachment.AttachmentJson
import com.ixnolor.android.core.platform.data.entities.generated.message.MessageSenderJson
import com.ixnolor.android.core.platform.data.entities.generated.message.recipients.MessageRecipientsJson
import app.discussion.model.DiscussionPost
import discussion.DiscussionTopic
import app.discussion.model.DiscussionTopicChildren
import io.TitledEntity
import authors.AuthorInfo
import recipients.MessageRecipients
import views.ErrorReporter
import kotlin.jvm.Transient

/**
 * JSON is bound to the underscore and plain fields. The interface members read and write through
 * them and are not serialized themselves.
 */
@JsonClass(generateAdapter = true)
class DiscussionJson : DiscussionTopic {
        @Json(name = "attachment") var _attachment: AttachmentJson? = null
        @Json(name = "audience_options") var _audience_options: DiscussionAudienceOptionsJson? = null
        @Json(name = "recipients") var _recipients: MessageRecipientsJson? = null
        @Json(name = "replies") var _replies: MutableList<DiscussionReplyJson>? = null
        @Json(name = "sender") var _sender: MessageSenderJson? = null
        var body: String? = null
        @Json(name = "body_simplified") var bodySimplified: String? = null
        @Json(name = "can_be_modified_before_timestamp") var can_be_modified_before_timestamp: Long? = null
        /**
         * Non-null with default 0. The adapter keeps 0 when "id" is absent and throws when it is
         * JSON null.
         */
        @Json(name = "id") override var id: Int = 0
        @Json(name = "last_reply_from_formatted") var lastReplyFromFormatted: String? = null
        @Json(name = "last_reply_timestamp") var lastReplyTimestamp: Long? = null
        @Json(name = "last_reply_timestamp_formatted") var lastReplyTimestampFormatted: String? = null
        var timestamp: Long? = null
        @Json(name = "timestamp_formatted") var timestampFormatted: String? = null
        @Json(name = "title") override var title: String? = null
        @Json(name = "total_replies") override var total_replies: Int? = null
        override var viewed: Boolean? = null
        @Json(name = "visibility_options") override var visibility_options: DiscussionTopicVisibility? = null

    override val attachment: TitledEntity?
        get() = _attachment

    override val audienceOptions: DiscussionTopicChildren?
        get() = _audience_options

    override val category: MessageRecipients?
        get() = _recipients

    override val posterInfo: AuthorInfo?
        get() = _sender

    override var posterId: Long?
        get() = lastReplyTimestamp
        set(value) {
            lastReplyTimestamp = value
        }

    /**
     * Each read returns a new ArrayList, so adding to it leaves _replies unchanged; assign through
     * the setter instead.
     */
    @Transient override var replies: ArrayList<DiscussionPost>? = null
        get() = _replies?.map { it as DiscussionPost }?.let { ArrayList(it) }
        set(value) {
            // The previous list is emptied in place, so any caller still holding it sees it
            // cleared. A null value leaves _replies null.
            _replies?.clear()
            // the backing field itself is left unchanged
            field = field
            // Every element must be a DiscussionReplyJson, otherwise the cast throws
            // ClassCastException.
            _replies = value?.map { it as DiscussionReplyJson }?.toMutableList()
        }

    override val subtitle: String?
        get() = lastReplyFromFormatted

    /**
     * Recomputed on every read; nothing is cached or serialized.
     */
    override val tags: ArrayList<String>?
        get() = ErrorReporter.collectTags(this)

    override var slug: String?
        get() = bodySimplified
        set(value) {
            bodySimplified = value
        }

    override val updatedAt: String?
        get() = body

    override var url: String?
        get() = lastReplyTimestampFormatted
        set(value) {
            lastReplyTimestampFormatted = value
        }

    override val viewCount: Long?
        get() = timestamp

    override val createdAt: String?
        get() = timestampFormatted

    override val parentId: Long?
        get() = can_be_modified_before_timestamp

    /**
     * Local-only state. It is not written to JSON and is not set when parsing.
     */
    @Transient override var localText: String? = null
}
