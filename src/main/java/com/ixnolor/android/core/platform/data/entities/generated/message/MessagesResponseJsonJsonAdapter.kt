/*
 * Reads and writes MessagesResponseJson as an object with the keys messages and total. Only the
 * keys that are present are copied onto a new instance.
 */
package com.ixnolor.android.core.platform.data.entities.generated.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class MessagesResponseJsonJsonAdapter(moshi: Moshi) : JsonAdapter<MessagesResponseJson>() {
    private val options: JsonReader.Options = JsonReader.Options.of("messages", "total")
    /**
     * Moshi resolves this parameterized type to a list adapter that reads each element with
     * MessageJson's adapter. An unknown key inside a message is therefore skipped there, not here.
     */
    private val nullableMutableListOfMessageJsonAdapter: JsonAdapter<MutableList<MessageJson>?> =
        moshi.adapter(
            Types.newParameterizedType(MutableList::class.java, MessageJson::class.java),
            emptySet(),
            "_messages",
        )
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "total")

    override fun fromJson(reader: JsonReader): MessagesResponseJson {
        var _messages: MutableList<MessageJson>? = null
        var total: Int? = null
        // The flags keep an absent key apart from a present null. With both defaults null the
        // result matches either way, but a non-null default would survive only an absent key.
        var _messagesSet = false
        var totalSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // If any element fails to parse, the whole read fails, so no partial list is
                    // returned.
                    _messages = nullableMutableListOfMessageJsonAdapter.fromJson(reader)
                    _messagesSet = true
                }
                1 -> {
                    total = nullableIntAdapter.fromJson(reader)
                    totalSet = true
                }
                else -> {}
            }
        }
        reader.endObject()
        val result = MessagesResponseJson()
        // The list is assigned through the @JvmField _messages field, not through the read-only
        // messages copy.
        if (_messagesSet) result._messages = _messages
        if (totalSet) result.total = total
        return result
    }

    /**
     * Both keys are always passed to the writer, and null values follow its serializeNulls
     * setting.
     */
    override fun toJson(writer: JsonWriter, value_: MessagesResponseJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("messages")
        nullableMutableListOfMessageJsonAdapter.toJson(writer, value_._messages)
        writer.name("total")
        nullableIntAdapter.toJson(writer, value_.total)
        writer.endObject()
    }

    /**
     * The capacity of 42 is 21 prefix characters, 20 for MessagesResponseJson and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String =
        buildString(42) {
            append("GeneratedJsonAdapter(").append("MessagesResponseJson").append(')')
        }
}
