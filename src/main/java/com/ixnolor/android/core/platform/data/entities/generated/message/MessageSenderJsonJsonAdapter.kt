/*
 * Reads and writes MessageSenderJson as a JSON object with five keys. fromJson matches keys
 * against the options table and keeps values in locals with presence flags. It then copies only
 * the present keys onto a new MessageSenderJson. toJson writes all five keys in a fixed order.
 */
package com.ixnolor.android.core.platform.data.entities.generated.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MessageSenderJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MessageSenderJson>() {
    /**
     * Each name's index is its branch number in fromJson, so the two must change together.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("avatar", "first_name", "id", "last_name", "name_formatted")
    /**
     * One String adapter serves avatar, first_name, last_name and name_formatted.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "avatar")
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "id")

    override fun fromJson(reader: JsonReader): MessageSenderJson {
        var avatar: String? = null
        var firstName: String? = null
        var id: Int? = null
        var lastName: String? = null
        var nameFormatted: String? = null
        // The flags separate an absent key, which keeps the default null, from a present null,
        // which is written through. id needs no flag because a null id throws.
        var avatarSet = false
        var firstNameSet = false
        var lastNameSet = false
        var nameFormattedSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is skipped together with its whole value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    avatar = nullableStringAdapter.fromJson(reader)
                    avatarSet = true
                }
                1 -> {
                    firstName = nullableStringAdapter.fromJson(reader)
                    firstNameSet = true
                }
                2 -> {
                    // A present but null id raises a JsonDataException with the reader path
                    // instead of defaulting to 0.
                    id =
                        (
                            intAdapter.fromJson(reader)
                                ?: throw Util.unexpectedNull("id", "id", reader)
                        )
                }
                3 -> {
                    lastName = nullableStringAdapter.fromJson(reader)
                    lastNameSet = true
                }
                4 -> {
                    nameFormatted = nullableStringAdapter.fromJson(reader)
                    nameFormattedSet = true
                }
                else -> {}
            }
        }
        reader.endObject()
        val result = MessageSenderJson()
        if (avatarSet) result.avatar = avatar
        if (firstNameSet) result.first_name = firstName
        // An absent id keeps 0, so {"avatar":"a.png"} gives id 0 and avatarUrl "a.png".
        result.id = id ?: result.id
        if (lastNameSet) result.last_name = lastName
        if (nameFormattedSet) result.name_formatted = nameFormatted
        return result
    }

    override fun toJson(writer: JsonWriter, value_: MessageSenderJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("avatar")
        nullableStringAdapter.toJson(writer, value_.avatar)

        writer.name("first_name")
        nullableStringAdapter.toJson(writer, value_.first_name)

        writer.name("id")
        intAdapter.toJson(writer, value_.id)

        writer.name("last_name")
        nullableStringAdapter.toJson(writer, value_.last_name)

        writer.name("name_formatted")
        nullableStringAdapter.toJson(writer, value_.name_formatted)

        writer.endObject()
    }

    /**
     * The capacity of 39 is 21 prefix characters, 17 for MessageSenderJson and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String =
        buildString(39) {
            append("GeneratedJsonAdapter(").append("MessageSenderJson").append(')')
        }
}
