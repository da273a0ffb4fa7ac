/*
 * Reads and writes MessageJson as a JSON object with eleven known keys. fromJson walks the object
 * once and matches each key against the options table. It holds values in locals with a flag per
 * key, then builds a MessageJson and copies over only the keys that were present, so absent keys
 * keep the class defaults. toJson writes all eleven keys in a fixed order through delegate
 * adapters that are resolved once from the supplied Moshi.
 */
package com.ixnolor.android.core.platform.data.entities.generated.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.ixnolor.android.core.domain.entities.message.MessageFolder
import com.ixnolor.android.core.platform.data.entities.generated.attachment.AttachmentJson
import com.ixnolor.android.core.platform.data.entities.generated.message.recipients.MessageRecipientsJson

class MessageJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MessageJson>() {
    /**
     * The position of each name here is the index selectName returns, and the when branches in
     * fromJson depend on it. Reordering or inserting a name means renumbering those branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "attachment",
            "recipients",
            "sender",
            "body",
            "body_simplified",
            "folder",
            "id",
            "timestamp",
            "timestamp_formatted",
            "title",
            "viewed",
        )

    /**
     * The last argument is the property name Moshi reports if the lookup of this delegate fails.
     */
    private val nullableAttachmentJsonAdapter: JsonAdapter<AttachmentJson?> =
        moshi.adapter(AttachmentJson::class.java, emptySet(), "_attachment")
    private val nullableMessageRecipientsJsonAdapter: JsonAdapter<MessageRecipientsJson?> =
        moshi.adapter(MessageRecipientsJson::class.java, emptySet(), "_recipients")
    private val nullableMessageSenderJsonAdapter: JsonAdapter<MessageSenderJson?> =
        moshi.adapter(MessageSenderJson::class.java, emptySet(), "_sender")
    /**
     * One String adapter serves body, body_simplified, timestamp_formatted and title.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "body")
    private val nullableMessageFolderAdapter: JsonAdapter<MessageFolder?> =
        moshi.adapter(MessageFolder::class.java, emptySet(), "folder")
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "id")
    /**
     * javaObjectType asks for the boxed Long so that a JSON null can be read as a Kotlin null. The
     * Boolean adapter below does the same.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "timestamp")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "viewed")

    override fun fromJson(reader: JsonReader): MessageJson {
        // Values are kept in locals and applied only after the object ends, so a read that fails
        // partway never hands back a half-filled MessageJson.
        var _attachment: AttachmentJson? = null
        var _recipients: MessageRecipientsJson? = null
        var _sender: MessageSenderJson? = null
        var body: String? = null
        var bodySimplified: String? = null
        var folder: MessageFolder? = null
        var id: Int? = null
        var timestamp: Long? = null
        var timestampFormatted: String? = null
        var title: String? = null
        var viewed: Boolean? = null
        // Each flag tells an absent key apart from one present with null: an absent key leaves the
        // MessageJson default, while a present null is written through. id has no flag because its
        // null case throws instead.
        var _attachmentSet = false
        var _recipientsSet = false
        var _senderSet = false
        var bodySet = false
        var bodySimplifiedSet = false
        var folderSet = false
        var timestampSet = false
        var timestampFormattedSet = false
        var titleSet = false
        var viewedSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys may come in any order, and if a key repeats, the later value overwrites the
            // earlier one.
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is skipped together with its whole value, including any
                    // nested objects or arrays, so extra fields do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    _attachment = nullableAttachmentJsonAdapter.fromJson(reader)
                    _attachmentSet = true
                }
                1 -> {
                    _recipients = nullableMessageRecipientsJsonAdapter.fromJson(reader)
                    _recipientsSet = true
                }
                2 -> {
                    _sender = nullableMessageSenderJsonAdapter.fromJson(reader)
                    _senderSet = true
                }
                3 -> {
                    body = nullableStringAdapter.fromJson(reader)
                    bodySet = true
                }
                4 -> {
                    bodySimplified = nullableStringAdapter.fromJson(reader)
                    bodySimplifiedSet = true
                }
                5 -> {
                    folder = nullableMessageFolderAdapter.fromJson(reader)
                    folderSet = true
                }
                6 -> {
                    // A present id that reads as null throws a JsonDataException naming id and the
                    // reader path, instead of falling back to 0.
                    id =
                        (
                            intAdapter.fromJson(reader)
                                ?: throw Util.unexpectedNull("id", "id", reader)
                        )
                }
                7 -> {
                    timestamp = nullableLongAdapter.fromJson(reader)
                    timestampSet = true
                }
                8 -> {
                    timestampFormatted = nullableStringAdapter.fromJson(reader)
                    timestampFormattedSet = true
                }
                9 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    titleSet = true
                }
                10 -> {
                    viewed = nullableBooleanAdapter.fromJson(reader)
                    viewedSet = true
                }
                else -> {}
            }
        }
        reader.endObject()
        val result = MessageJson()
        if (_attachmentSet) result._attachment = _attachment
        if (_recipientsSet) result._recipients = _recipients
        if (_senderSet) result._sender = _sender
        if (bodySet) result.body = body
        if (bodySimplifiedSet) result.body_simplified = bodySimplified
        if (folderSet) result.folder = folder
        // An absent id leaves the default 0, so {"title":"Hi"} yields id 0 and title "Hi".
        result.id = id ?: result.id
        if (timestampSet) result.timestamp = timestamp
        if (timestampFormattedSet) result.timestamp_formatted = timestampFormatted
        if (titleSet) result.title = title
        if (viewedSet) result.viewed = viewed
        return result
    }

    /**
     * Output order is fixed and does not follow the order the keys were read in. localId is never
     * written, and the title goes out as currently stored. Whether null properties appear depends
     * on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: MessageJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("attachment")
        nullableAttachmentJsonAdapter.toJson(writer, value_._attachment)

        writer.name("recipients")
        nullableMessageRecipientsJsonAdapter.toJson(writer, value_._recipients)

        writer.name("sender")
        nullableMessageSenderJsonAdapter.toJson(writer, value_._sender)

        writer.name("body")
        nullableStringAdapter.toJson(writer, value_.body)

        writer.name("body_simplified")
        nullableStringAdapter.toJson(writer, value_.body_simplified)

        writer.name("folder")
        nullableMessageFolderAdapter.toJson(writer, value_.folder)

        writer.name("id")
        intAdapter.toJson(writer, value_.id)

        writer.name("timestamp")
        nullableLongAdapter.toJson(writer, value_.timestamp)

        writer.name("timestamp_formatted")
        nullableStringAdapter.toJson(writer, value_.timestamp_formatted)

        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)

        writer.name("viewed")
        nullableBooleanAdapter.toJson(writer, value_.viewed)

        writer.endObject()
    }

    /**
     * The capacity of 33 is the exact length of the result: 21 prefix characters, 11 for
     * MessageJson and 1 for the closing parenthesis.
     */
    override fun toString(): String =
        buildString(33) {
            append("GeneratedJsonAdapter(").append("MessageJson").append(')')
        }
}
