/*
 * Models one discussion topic parsed from JSON and adapts it to the DiscussionTopic interface.
 * Underscored fields hold nested JSON objects and the replies list, which interface getters return
 * as-is or copy. The scalar fields map onto JSON keys, but many accessors route to fields whose
 * names differ from the accessor, so check the field before relying on an accessor's name.
 * localText is transient, so a body set through setBody lives only in memory, while getContent
 * returns the body parsed from JSON.
 */
package com.ixnolor.android.core.platform.data.entities.generated.discussion

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.ixnolor.android.core.domain.entities.discussion.DiscussionTopicVisibility
import com.ixnolor.android.core.platform.data.entities.generated.attachment.AttachmentJson
import com.ixnolor.android.core.platform.data.entities.generated.message.MessageSenderJson
import com.ixnolor.android.core.platform.data.entities.generated.message.recipients.MessageRecipientsJson
import app.discussion.model.DiscussionTopic
import app.discussion.model.DiscussionTopicChildren
import io.TitledEntity
import authors.AuthorInfo
import app.message.RecipientSources
import views.ErrorReporter
import kotlin.jvm.Transient

@JsonClass(generateAdapter = true)
class DiscussionJson : DiscussionTopic {
        @Json(name = "attachment") var _attachment: AttachmentJson? = null
        @Json(name = "audience_options") var _audience_options: DiscussionAudienceOptionsJson? = null
        @Json(name = "recipients") var _recipients: MessageRecipientsJson? = null
        @Json(name = "replies") var _replies: MutableList<DiscussionReplyJson>? = null
        @Json(name = "sender") var _sender: MessageSenderJson? = null
        @JvmField var body: String? = null
        @Json(name = "body_simplified") var bodySimplified: String? = null
        @Json(name = "can_be_modified_before_timestamp") var can_be_modified_before_timestamp: Long? = null
        /**
         * id is the only non-nullable field; it stays 0 when the JSON has no id key.
         */
        @Json(name = "id") @JvmField var id: Int = 0
        @Json(name = "last_reply_from_formatted") var lastReplyFromFormatted: String? = null
        @Json(name = "last_reply_timestamp") var lastReplyTimestamp: Long? = null
        @Json(name = "last_reply_timestamp_formatted") var lastReplyTimestampFormatted: String? = null
        var timestamp: Long? = null
        @Json(name = "timestamp_formatted") var timestampFormatted: String? = null
        @Json(name = "title") @JvmField var title: String? = null
        @Json(name = "total_replies") var total_replies: Int? = null
        var viewed: Boolean? = null
        @Json(name = "visibility_options") var visibility_options: DiscussionTopicVisibility? = null

    override fun getId(): Int = id

    override fun getTitle(): String? = title

    override fun getAttachments(): TitledEntity? = _attachment

    override fun getPoster(): DiscussionTopicChildren? = _audience_options

    override fun getCategory(): RecipientSources? = _recipients

    override fun getAuthorInfo(): AuthorInfo? = _sender

    override fun getVisibility(): DiscussionTopicVisibility? = visibility_options

    override fun getReplyCount(): Int? = total_replies

    override fun setReplyCount(num: Int?) {
        total_replies = num
    }

    override fun isLocked(): Boolean? = viewed

    override fun getPosterId(): Long? = lastReplyTimestamp

    /**
     * Each read returns a new ArrayList, so adding to it leaves _replies unchanged; assign through
     * setReplies instead.
     */
    override fun getReplies(): ArrayList<*>? = _replies?.let { ArrayList(it) }

    /**
     * The old list is cleared in place, so anything still holding it sees it emptied. A new
     * mutable list then takes its place. Each element is cast to DiscussionReplyJson, so a list
     * holding another type throws ClassCastException, and a null argument leaves _replies null.
     */
    override fun setReplies(arrayList: ArrayList<*>?) {
        _replies?.clear()
        _replies = arrayList?.map { it as DiscussionReplyJson }?.toMutableList()
    }

    override fun getSubtitle(): String? = lastReplyFromFormatted

    /**
     * Tags are computed by ErrorReporter.collectTags from this object on each call.
     */
    override fun getTags(): ArrayList<String>? = ErrorReporter.collectTags(this)

    override fun setSlug(s: String?) {
        bodySimplified = s
    }

    override fun setAuthorName(s: String?) {
        bodySimplified = s
    }

    /**
     * Reads the transient localText, not the parsed body field that getContent returns.
     */
    override fun getBody(): String? = localText

    override fun setBody(s: String?) {
        localText = s
    }

    /**
     * bodySimplified is shared state: setSlug and setAuthorName both write it, and this getter
     * returns it.
     */
    override fun getUpdatedAt(): String? = bodySimplified

    override fun getUrl(): String? = lastReplyTimestampFormatted

    override fun getViewCount(): Long? = timestamp

    override fun getCreatedAt(): String? = timestampFormatted

    override fun getParentId(): Long? = can_be_modified_before_timestamp

    override fun setParentId(l: Long?) {
        can_be_modified_before_timestamp = l
    }

    /**
     * Transient, so JSON conversion neither reads nor writes it; it starts null after parsing.
     */
    @Transient var localText: String? = null

    override fun getContent(): String? = body
}
