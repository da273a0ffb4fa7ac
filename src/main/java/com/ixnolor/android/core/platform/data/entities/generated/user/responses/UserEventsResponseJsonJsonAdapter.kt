/*
 * Converts UserEventsResponseJson to and from JSON with Moshi. fromJson recognises only the
 * "entries" key. It decodes that value through a list adapter, which in turn uses whatever element
 * adapter Moshi has for UserEventJson, and skips every other key. If "entries" is missing,
 * _entries keeps the null it is initialised with. toJson always writes the single "entries" key.
 */
package com.ixnolor.android.core.platform.data.entities.generated.user.responses

import com.squareup.moshi.Types

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserEventsResponseJsonJsonAdapter(moshi: Moshi) : JsonAdapter<UserEventsResponseJson>() {

    private val options: JsonReader.Options = JsonReader.Options.of(*arrayOf("entries"))

    /**
     * A parameterized List<UserEventJson> type is built explicitly because List::class.java alone
     * carries no element type. Without it, Moshi could not choose the UserEventJson adapter for
     * each item.
     */
    private val nullableMutableListOfUserEventJsonAdapter: JsonAdapter<List<UserEventJson>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, UserEventJson::class.java),
            emptySet(),
            "_entries"
        )

    override fun fromJson(reader: JsonReader): UserEventsResponseJson {
        reader.beginObject()

        var entries: List<UserEventJson>? = null
        var entriesSet = 0

        while (reader.hasNext()) {
            // The branch order does not matter here, because matching is by the index selectName
            // returns. "entries" is index 0 and anything else is -1.
            when (reader.selectName(options)) {
                0 -> {
                    entries = nullableMutableListOfUserEventJsonAdapter.fromJson(reader)
                    entriesSet = 1
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        val result = UserEventsResponseJson()
        // An explicit null for "entries" still sets the flag and assigns null, which is the same
        // as the default.
        if (entriesSet != 0) {
            result._entries = entries
        }

        return result
    }

    override fun toJson(writer: JsonWriter, value: UserEventsResponseJson?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("entries")
        // A null list is passed to the writer as JSON null.
        nullableMutableListOfUserEventJsonAdapter.toJson(writer, value._entries)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 44 is the label's exact length: 21 + 22 characters of the class name + 1.
        return buildString(44) { append("GeneratedJsonAdapter(UserEventsResponseJson)") }
    }
}
