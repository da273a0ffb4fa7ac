/*
 * Converts DiscussionJson to and from JSON with Moshi's streaming reader and writer. The
 * constructor asks Moshi once for one adapter per distinct field type, and each is reused for
 * every field of that type. fromJson parses each recognized key into a local and a presence flag.
 * It then builds a DiscussionJson with the no-argument constructor and copies over only values
 * whose keys appeared. toJson writes all eighteen keys in a fixed order, handing nested objects
 * and lists to their own adapters.
 */
package com.ixnolor.android.core.platform.data.entities.generated.discussion

import com.squareup.moshi.Types

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.ixnolor.android.core.domain.entities.discussion.DiscussionTopicVisibility
import com.ixnolor.android.core.platform.data.entities.generated.attachment.AttachmentJson
import com.ixnolor.android.core.platform.data.entities.generated.message.MessageSenderJson
import com.ixnolor.android.core.platform.data.entities.generated.message.recipients.MessageRecipientsJson
import com.squareup.moshi.internal.Util as JsonErrors

class DiscussionJsonJsonAdapter(moshi: Moshi) : JsonAdapter<DiscussionJson>() {
    /**
     * selectName returns the matched key's position here, 0 to 17, and fromJson's when branches
     * depend on it. Adding, removing or reordering a name means renumbering those branches; for
     * example, "id" is index 8 and "title" is 14.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("attachment", "audience_options", "recipients", "replies", "sender", "body", "body_simplified", "can_be_modified_before_timestamp", "id", "last_reply_from_formatted", "last_reply_timestamp", "last_reply_timestamp_formatted", "timestamp", "timestamp_formatted", "title", "total_replies", "viewed", "visibility_options")

    /**
     * Adapters come from the Moshi instance passed in, so whatever adapter it supplies for
     * AttachmentJson and the other nested types decides their format.
     */
    private val nullableAttachmentJsonAdapter: JsonAdapter<AttachmentJson?> = moshi.adapter<AttachmentJson?>(AttachmentJson::class.java, emptySet(), "_attachment")

    private val nullableDiscussionAudienceOptionsJsonAdapter: JsonAdapter<DiscussionAudienceOptionsJson?> = moshi.adapter<DiscussionAudienceOptionsJson?>(DiscussionAudienceOptionsJson::class.java, emptySet(), "_audience_options")

    private val nullableMessageRecipientsJsonAdapter: JsonAdapter<MessageRecipientsJson?> = moshi.adapter<MessageRecipientsJson?>(MessageRecipientsJson::class.java, emptySet(), "_recipients")

    /**
     * Types.newParameterizedType builds List<DiscussionReplyJson>, so Moshi returns a collection
     * adapter that parses each element with the DiscussionReplyJson adapter.
     */
    private val nullableMutableListOfDiscussionReplyJsonAdapter: JsonAdapter<MutableList<DiscussionReplyJson>?> = moshi.adapter<MutableList<DiscussionReplyJson>?>(Types.newParameterizedType(List::class.java, DiscussionReplyJson::class.java), emptySet(), "_replies")

    private val nullableMessageSenderJsonAdapter: JsonAdapter<MessageSenderJson?> = moshi.adapter<MessageSenderJson?>(MessageSenderJson::class.java, emptySet(), "_sender")

    /**
     * One String adapter serves every text key: body, body_simplified, last_reply_from_formatted,
     * last_reply_timestamp_formatted, timestamp_formatted and title.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "body")

    /**
     * javaObjectType asks for boxed java.lang.Long, whose adapter accepts JSON null; it serves
     * can_be_modified_before_timestamp, last_reply_timestamp and timestamp.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "can_be_modified_before_timestamp")

    /**
     * Int::class.java is the primitive int type, so unlike the boxed adapters its adapter is not
     * the null-accepting one.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "id")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "total_replies")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "viewed")

    private val nullableDiscussionTopicVisibilityAdapter: JsonAdapter<DiscussionTopicVisibility?> = moshi.adapter<DiscussionTopicVisibility?>(DiscussionTopicVisibility::class.java, emptySet(), "visibility_options")

    /**
     * Every value is held in a local first, so a failure part way through throws before any
     * DiscussionJson is created.
     */
    override fun fromJson(reader: JsonReader): DiscussionJson {
        var _attachment: AttachmentJson? = null
        var _audienceOptions: DiscussionAudienceOptionsJson? = null
        var _recipients: MessageRecipientsJson? = null
        var _replies: MutableList<DiscussionReplyJson>? = null
        var _sender: MessageSenderJson? = null
        var body: String? = null
        var bodySimplified: String? = null
        var canBeModifiedBeforeTimestamp: Long? = null
        // id has no presence flag: null here can only mean the key never appeared, because a JSON
        // null for id throws.
        var id: Int? = null
        var lastReplyFromFormatted: String? = null
        var lastReplyTimestamp: Long? = null
        var lastReplyTimestampFormatted: String? = null
        var timestamp: Long? = null
        var timestampFormatted: String? = null
        var title: String? = null
        var totalReplies: Int? = null
        var viewed: Boolean? = null
        var visibilityOptions: DiscussionTopicVisibility? = null
        // Each flag marks its key as present even when the value was JSON null. An explicit null
        // is therefore copied onto the result, while an absent key keeps the field's initializer.
        var _attachment_is_def: Boolean = false
        var _audienceOptions_is_def: Boolean = false
        var _recipients_is_def: Boolean = false
        var _replies_is_def: Boolean = false
        var _sender_is_def: Boolean = false
        var body_is_def: Boolean = false
        var bodySimplified_is_def: Boolean = false
        var canBeModifiedBeforeTimestamp_is_def: Boolean = false
        var lastReplyFromFormatted_is_def: Boolean = false
        var lastReplyTimestamp_is_def: Boolean = false
        var lastReplyTimestampFormatted_is_def: Boolean = false
        var timestamp_is_def: Boolean = false
        var timestampFormatted_is_def: Boolean = false
        var title_is_def: Boolean = false
        var totalReplies_is_def: Boolean = false
        var viewed_is_def: Boolean = false
        var visibilityOptions_is_def: Boolean = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, nested objects and arrays included, so
                    // the next hasNext sees the following key.
                    reader.skipValue()
                }
                0 -> {
                    _attachment = nullableAttachmentJsonAdapter.fromJson(reader)
                    _attachment_is_def = true
                }
                1 -> {
                    _audienceOptions = nullableDiscussionAudienceOptionsJsonAdapter.fromJson(reader)
                    _audienceOptions_is_def = true
                }
                2 -> {
                    _recipients = nullableMessageRecipientsJsonAdapter.fromJson(reader)
                    _recipients_is_def = true
                }
                3 -> {
                    _replies = nullableMutableListOfDiscussionReplyJsonAdapter.fromJson(reader)
                    _replies_is_def = true
                }
                4 -> {
                    _sender = nullableMessageSenderJsonAdapter.fromJson(reader)
                    _sender_is_def = true
                }
                5 -> {
                    body = nullableStringAdapter.fromJson(reader)
                    body_is_def = true
                }
                6 -> {
                    bodySimplified = nullableStringAdapter.fromJson(reader)
                    bodySimplified_is_def = true
                }
                7 -> {
                    canBeModifiedBeforeTimestamp = nullableLongAdapter.fromJson(reader)
                    canBeModifiedBeforeTimestamp_is_def = true
                }
                8 -> {
                    // A JSON null for id ends parsing with a JsonDataException instead of being
                    // stored; {"id": 42} sets the local to 42.
                    id = intAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("id", "id", reader)
                }
                9 -> {
                    lastReplyFromFormatted = nullableStringAdapter.fromJson(reader)
                    lastReplyFromFormatted_is_def = true
                }
                10 -> {
                    lastReplyTimestamp = nullableLongAdapter.fromJson(reader)
                    lastReplyTimestamp_is_def = true
                }
                11 -> {
                    lastReplyTimestampFormatted = nullableStringAdapter.fromJson(reader)
                    lastReplyTimestampFormatted_is_def = true
                }
                12 -> {
                    timestamp = nullableLongAdapter.fromJson(reader)
                    timestamp_is_def = true
                }
                13 -> {
                    timestampFormatted = nullableStringAdapter.fromJson(reader)
                    timestampFormatted_is_def = true
                }
                14 -> {
                    // A repeated key overwrites the local, so the last occurrence wins:
                    // {"title":"a","title":"b"} yields title b.
                    title = nullableStringAdapter.fromJson(reader)
                    title_is_def = true
                }
                15 -> {
                    // Stored exactly as parsed, including null.
                    totalReplies = nullableIntAdapter.fromJson(reader)
                    totalReplies_is_def = true
                }
                16 -> {
                    viewed = nullableBooleanAdapter.fromJson(reader)
                    viewed_is_def = true
                }
                17 -> {
                    // How visibility_options parses depends on the adapter Moshi supplies for
                    // DiscussionTopicVisibility.
                    visibilityOptions = nullableDiscussionTopicVisibilityAdapter.fromJson(reader)
                    visibilityOptions_is_def = true
                }
                else -> {
                }
            }
        }
        // endObject consumes the closing brace, leaving the caller's reader just after this
        // object.
        reader.endObject()
        // Field defaults form the base: absent keys leave nulls, and id stays 0.
        val _result = DiscussionJson()
        if (_attachment_is_def) { _result._attachment = _attachment }
        if (_audienceOptions_is_def) { _result._audience_options = _audienceOptions }
        if (_recipients_is_def) { _result._recipients = _recipients }
        if (_replies_is_def) { _result._replies = _replies }
        if (_sender_is_def) { _result._sender = _sender }
        if (body_is_def) { _result.body = body }
        if (bodySimplified_is_def) { _result.bodySimplified = bodySimplified }
        if (canBeModifiedBeforeTimestamp_is_def) { _result.can_be_modified_before_timestamp = canBeModifiedBeforeTimestamp }
        // An object without id yields id 0, and {"id": 7} yields 7.
        _result.id = id ?: _result.id
        if (lastReplyFromFormatted_is_def) { _result.lastReplyFromFormatted = lastReplyFromFormatted }
        if (lastReplyTimestamp_is_def) { _result.lastReplyTimestamp = lastReplyTimestamp }
        if (lastReplyTimestampFormatted_is_def) { _result.lastReplyTimestampFormatted = lastReplyTimestampFormatted }
        if (timestamp_is_def) { _result.timestamp = timestamp }
        if (timestampFormatted_is_def) { _result.timestampFormatted = timestampFormatted }
        if (title_is_def) { _result.title = title }
        if (totalReplies_is_def) { _result.total_replies = totalReplies }
        if (viewed_is_def) { _result.viewed = viewed }
        if (visibilityOptions_is_def) { _result.visibility_options = visibilityOptions }
        return _result
    }

    override fun toJson(writer: JsonWriter, value_: DiscussionJson?) {
        // Wrapping this adapter with nullSafe() makes a null value write JSON null instead of
        // throwing.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys go out in the same order as options. Each null field is passed to its adapter
        // rather than skipped here, and transient localText is never written.
        writer.beginObject()
        writer.name("attachment")
        nullableAttachmentJsonAdapter.toJson(writer, value_._attachment)
        writer.name("audience_options")
        nullableDiscussionAudienceOptionsJsonAdapter.toJson(writer, value_._audience_options)
        writer.name("recipients")
        nullableMessageRecipientsJsonAdapter.toJson(writer, value_._recipients)
        writer.name("replies")
        nullableMutableListOfDiscussionReplyJsonAdapter.toJson(writer, value_._replies)
        writer.name("sender")
        nullableMessageSenderJsonAdapter.toJson(writer, value_._sender)
        writer.name("body")
        nullableStringAdapter.toJson(writer, value_.body)
        writer.name("body_simplified")
        nullableStringAdapter.toJson(writer, value_.bodySimplified)
        writer.name("can_be_modified_before_timestamp")
        nullableLongAdapter.toJson(writer, value_.can_be_modified_before_timestamp)
        writer.name("id")
        // The primitive id is always written, 0 when never set.
        intAdapter.toJson(writer, value_.id)
        writer.name("last_reply_from_formatted")
        nullableStringAdapter.toJson(writer, value_.lastReplyFromFormatted)
        writer.name("last_reply_timestamp")
        nullableLongAdapter.toJson(writer, value_.lastReplyTimestamp)
        writer.name("last_reply_timestamp_formatted")
        nullableStringAdapter.toJson(writer, value_.lastReplyTimestampFormatted)
        writer.name("timestamp")
        nullableLongAdapter.toJson(writer, value_.timestamp)
        writer.name("timestamp_formatted")
        nullableStringAdapter.toJson(writer, value_.timestampFormatted)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("total_replies")
        nullableIntAdapter.toJson(writer, value_.total_replies)
        writer.name("viewed")
        nullableBooleanAdapter.toJson(writer, value_.viewed)
        writer.name("visibility_options")
        nullableDiscussionTopicVisibilityAdapter.toJson(writer, value_.visibility_options)
        writer.endObject()
    }

    /**
     * 36 is the exact length of GeneratedJsonAdapter(DiscussionJson): 21 + 14 + 1 characters.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("DiscussionJson").append(')')
    }
}
