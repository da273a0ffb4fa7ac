/*
 * Converts a discussion reply between its JSON object and DiscussionReplyJson using Moshi.
 * fromJson reads keys in any order into locals and marks each one it sees with a flag. It then
 * builds a default DiscussionReplyJson and copies over only the keys that appeared, so an absent
 * key keeps the instance default while an explicit JSON null overwrites it. toJson writes all
 * eleven keys in one fixed order. Several keys map to properties with other names, for example
 * "timestamp" to viewCount and "voted" to isEdited. toJson reads those same properties, so a round
 * trip keeps each key paired with its property.
 */
package com.ixnolor.android.core.platform.data.entities.generated.discussion

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.ixnolor.android.core.platform.data.entities.generated.attachment.AttachmentJson
import com.ixnolor.android.core.platform.data.entities.generated.message.MessageSenderJson
import com.squareup.moshi.internal.Util

class DiscussionReplyJsonJsonAdapter(moshi: Moshi) :
    JsonAdapter<DiscussionReplyJson>() {
    /**
     * The position of each name here is the number selectName returns, so this order must match
     * the when branches in fromJson; for example "id" is at index 5 and is handled by branch 5,
     * and any name not listed returns -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("attachment", "sender", "body", "body_simplified", "can_be_modified_before_timestamp", "id", "parent_id", "timestamp", "timestamp_formatted", "voted", "votes_count") // generated 

    private val nullableAttachmentJsonAdapter: JsonAdapter<AttachmentJson?> = moshi.adapter(AttachmentJson::class.java, emptySet(), "_attachment") // generated 

    private val nullableMessageSenderJsonAdapter: JsonAdapter<MessageSenderJson?> = moshi.adapter(MessageSenderJson::class.java, emptySet(), "_sender") // generated 

    /**
     * This one String? adapter is shared by "body", "body_simplified" and "timestamp_formatted".
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "body") // generated 

    /**
     * The boxed Long type lets this adapter return null; it is shared by
     * "can_be_modified_before_timestamp" and "timestamp".
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "can_be_modified_before_timestamp") // generated 

    /**
     * Only "id" uses this non-null Int adapter, so fromJson must reject a JSON null for that key.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id") // generated 

    /**
     * Shared by "parent_id" and "votes_count".
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "parent_id") // generated 

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "voted") // generated 

    /**
     * The capacity of 41 is the exact length of the result: 21 characters for
     * "GeneratedJsonAdapter(", 19 for the class name and 1 for ')'.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("DiscussionReplyJson").append(')')
    } // generated 

    override fun fromJson(reader: JsonReader): DiscussionReplyJson {
        var _attachment: AttachmentJson? = null

        var _sender: MessageSenderJson? = null

        var body: String? = null

        var body_simplified: String? = null

        var can_be_modified_before_timestamp: Long? = null

        var id: Int? = null

        var parent_id: Int? = null

        var timestamp: Long? = null

        var timestamp_formatted: String? = null

        var voted: Boolean? = null

        var votes_count: Int? = null

        // Each flag separates "key absent" from "key present with null", because the local is null
        // in both cases; "id" needs no flag because its local is non-null whenever the key was
        // read.
        var _attachment_set = false

        var _sender_set = false

        var body_set = false

        var body_simplified_set = false

        var can_be_modified_before_timestamp_set = false

        var parent_id_set = false

        var timestamp_set = false

        var timestamp_formatted_set = false

        var voted_set = false

        var votes_count_set = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    _attachment = nullableAttachmentJsonAdapter.fromJson(reader)
                    _attachment_set = true
                }
                1 -> {
                    _sender = nullableMessageSenderJsonAdapter.fromJson(reader)
                    _sender_set = true
                }
                2 -> {
                    body = nullableStringAdapter.fromJson(reader)
                    body_set = true
                }
                3 -> {
                    body_simplified = nullableStringAdapter.fromJson(reader)
                    body_simplified_set = true
                }
                4 -> {
                    can_be_modified_before_timestamp = nullableLongAdapter.fromJson(reader)
                    can_be_modified_before_timestamp_set = true
                }
                5 -> {
                    // A JSON null for "id" throws the exception built by Util.unexpectedNull,
                    // which reports the reader's path, while a missing "id" does not throw.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                6 -> {
                    parent_id = nullableIntAdapter.fromJson(reader)
                    parent_id_set = true
                }
                7 -> {
                    timestamp = nullableLongAdapter.fromJson(reader)
                    timestamp_set = true
                }
                8 -> {
                    timestamp_formatted = nullableStringAdapter.fromJson(reader)
                    timestamp_formatted_set = true
                }
                9 -> {
                    voted = nullableBooleanAdapter.fromJson(reader)
                    voted_set = true
                }
                10 -> {
                    votes_count = nullableIntAdapter.fromJson(reader)
                    votes_count_set = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes a whole nested object or array, so the loop resumes at
                    // the next key of this object.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The instance starts from its own defaults, and the guarded assignments below only
        // overwrite properties whose keys were present.
        val result = DiscussionReplyJson()
        if (_attachment_set) {
            result._attachment = _attachment
        }
        if (_sender_set) {
            result._sender = _sender
        }
        if (body_set) {
            result.body = body
        }
        if (body_simplified_set) {
            result.content = body_simplified
        }
        if (can_be_modified_before_timestamp_set) {
            // The "can_be_modified_before_timestamp" value is stored in parentId.
            result.parentId = can_be_modified_before_timestamp
        }
        // Falls back to the instance's own id when the key was absent; {"id": 7} gives 7, and {}
        // leaves the default unchanged.
        result.id = id ?: result.id
        if (parent_id_set) {
            // "parent_id" goes into score, and "votes_count" goes into replyCount further down.
            result.score = parent_id
        }
        if (timestamp_set) {
            result.viewCount = timestamp
        }
        if (timestamp_formatted_set) {
            result.createdAt = timestamp_formatted
        }
        if (voted_set) {
            result.isEdited = voted
        }
        if (votes_count_set) {
            result.replyCount = votes_count
        }
        return result
    }

    /**
     * A null value throws instead of writing JSON null; callers that need nulls wrap this adapter
     * with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: DiscussionReplyJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("attachment")
        nullableAttachmentJsonAdapter.toJson(writer, value_._attachment)
        writer.name("sender")
        nullableMessageSenderJsonAdapter.toJson(writer, value_._sender)
        writer.name("body")
        nullableStringAdapter.toJson(writer, value_.body)
        writer.name("body_simplified")
        nullableStringAdapter.toJson(writer, value_.content)
        writer.name("can_be_modified_before_timestamp")
        // parentId is written back under "can_be_modified_before_timestamp", mirroring how
        // fromJson reads it.
        nullableLongAdapter.toJson(writer, value_.parentId)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("parent_id")
        nullableIntAdapter.toJson(writer, value_.score)
        writer.name("timestamp")
        nullableLongAdapter.toJson(writer, value_.viewCount)
        writer.name("timestamp_formatted")
        nullableStringAdapter.toJson(writer, value_.createdAt)
        writer.name("voted")
        nullableBooleanAdapter.toJson(writer, value_.isEdited)
        writer.name("votes_count")
        nullableIntAdapter.toJson(writer, value_.replyCount)
        writer.endObject()
    }
}
