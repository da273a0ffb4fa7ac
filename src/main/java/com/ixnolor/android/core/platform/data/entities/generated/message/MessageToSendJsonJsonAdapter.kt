/*
 * Reads and writes MessageToSendJson as a JSON object with five keys. fromJson collects values in
 * locals and then applies them to a new MessageToSendJson. The optional keys use presence flags,
 * while title and body fall back to their empty-string defaults when absent. toJson writes all
 * five keys in a fixed order through three delegate adapters built from the supplied Moshi.
 */
package com.ixnolor.android.core.platform.data.entities.generated.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.ixnolor.android.core.platform.data.entities.generated.message.recipients.MessageToSendRecipientsJson

class MessageToSendJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MessageToSendJson>() {
    /**
     * Each name's position is the branch number that selectName yields in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "recipients",
            "attachment_id",
            "body",
            "reply_id",
            "title",
        )

    private val nullableMessageToSendRecipientsJsonAdapter: JsonAdapter<MessageToSendRecipientsJson?> =
        moshi.adapter(MessageToSendRecipientsJson::class.java, emptySet(), "_recipients")
    /**
     * The boxed Int lets a JSON null map to a Kotlin null. The same adapter serves attachment_id
     * and reply_id.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "attachment_id")
    /**
     * This non-null String adapter is shared by body and title, which must be non-null on read and
     * are always non-null on write.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "body")

    override fun fromJson(reader: JsonReader): MessageToSendJson {
        var _recipients: MessageToSendRecipientsJson? = null
        var attachmentId: Int? = null
        var body: String? = null
        var replyId: Int? = null
        var title: String? = null
        // Only the nullable keys carry flags. For title and body, null in the local means the key
        // was absent, since a present null throws.
        var _recipientsSet = false
        var attachmentIdSet = false
        var replyIdSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    _recipients = nullableMessageToSendRecipientsJsonAdapter.fromJson(reader)
                    _recipientsSet = true
                }
                1 -> {
                    attachmentId = nullableIntAdapter.fromJson(reader)
                    attachmentIdSet = true
                }
                2 -> {
                    // A body key holding null raises a JsonDataException with the reader path
                    // rather than becoming an empty string. title below behaves the same.
                    body =
                        (
                            stringAdapter.fromJson(reader)
                                ?: throw Util.unexpectedNull("body", "body", reader)
                        )
                }
                3 -> {
                    replyId = nullableIntAdapter.fromJson(reader)
                    replyIdSet = true
                }
                4 -> {
                    title =
                        (
                            stringAdapter.fromJson(reader)
                                ?: throw Util.unexpectedNull("title", "title", reader)
                        )
                }
                else -> {}
            }
        }
        reader.endObject()
        val result = MessageToSendJson()
        if (_recipientsSet) result._recipients = _recipients
        if (attachmentIdSet) result.attachment_id = attachmentId
        // An absent body keeps "", so {"title":"Hi"} gives title "Hi" and body "".
        result.body = body ?: result.body
        if (replyIdSet) result.reply_id = replyId
        result.title = title ?: result.title
        return result
    }

    /**
     * attachment_id and reply_id go through the nullable adapter, so whether their null values
     * appear depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: MessageToSendJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("recipients")
        nullableMessageToSendRecipientsJsonAdapter.toJson(writer, value_._recipients)

        writer.name("attachment_id")
        nullableIntAdapter.toJson(writer, value_.attachment_id)

        writer.name("body")
        stringAdapter.toJson(writer, value_.body)

        writer.name("reply_id")
        nullableIntAdapter.toJson(writer, value_.reply_id)

        writer.name("title")
        stringAdapter.toJson(writer, value_.title)

        writer.endObject()
    }

    /**
     * The capacity of 39 is 21 prefix characters, 17 for MessageToSendJson and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String =
        buildString(39) {
            append("GeneratedJsonAdapter(").append("MessageToSendJson").append(')')
        }
}
