/*
 * Converts DiscussionReplyToSendJson to and from a JSON object with the keys "attachment_id",
 * "discussion_id", "parent_id" and "reply_text". fromJson collects the values and presence flags,
 * then starts from a default instance and assigns only the keys that appeared. toJson always
 * writes all four keys in the same order.
 */
package com.ixnolor.android.core.platform.data.entities.generated.discussion

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DiscussionReplyToSendJsonJsonAdapter(moshi: Moshi) :
    JsonAdapter<DiscussionReplyToSendJson>() {
    /**
     * The index of each name is what selectName returns, and the when branches in fromJson depend
     * on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("attachment_id", "discussion_id", "parent_id", "reply_text") // generated 

    /**
     * This Int? adapter is shared by all three id keys, and a JSON null is accepted for each of
     * them.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "attachment_id") // generated 

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "reply_text") // generated 

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("DiscussionReplyToSendJson").append(')')
    } // generated 

    /**
     * All four properties are nullable, so no key is required and none of them rejects null. An
     * empty object {} yields an instance whose fields all keep their constructor defaults.
     */
    override fun fromJson(reader: JsonReader): DiscussionReplyToSendJson {
        var attachment_id: Int? = null

        var discussion_id: Int? = null

        var parent_id: Int? = null

        var reply_text: String? = null

        // The flags matter because null is both the local's starting value and a legal JSON value;
        // only keys that were read reach the instance.
        var attachment_id_set = false

        var discussion_id_set = false

        var parent_id_set = false

        var reply_text_set = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    attachment_id = nullableIntAdapter.fromJson(reader)
                    attachment_id_set = true
                }
                1 -> {
                    discussion_id = nullableIntAdapter.fromJson(reader)
                    discussion_id_set = true
                }
                2 -> {
                    parent_id = nullableIntAdapter.fromJson(reader)
                    parent_id_set = true
                }
                3 -> {
                    reply_text = nullableStringAdapter.fromJson(reader)
                    reply_text_set = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The no-argument call relies on every constructor parameter having a default.
        val result = DiscussionReplyToSendJson()
        if (attachment_id_set) {
            result.attachmentId = attachment_id
        }
        if (discussion_id_set) {
            result.discussionId = discussion_id
        }
        if (parent_id_set) {
            result.parentId = parent_id
        }
        if (reply_text_set) {
            result.replyText = reply_text
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: DiscussionReplyToSendJson?) {
        // A null value throws instead of producing JSON null; wrap the adapter with nullSafe() to
        // allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("attachment_id")
        nullableIntAdapter.toJson(writer, value_.attachmentId)
        writer.name("discussion_id")
        nullableIntAdapter.toJson(writer, value_.discussionId)
        writer.name("parent_id")
        nullableIntAdapter.toJson(writer, value_.parentId)
        writer.name("reply_text")
        nullableStringAdapter.toJson(writer, value_.replyText)
        writer.endObject()

    }
}
