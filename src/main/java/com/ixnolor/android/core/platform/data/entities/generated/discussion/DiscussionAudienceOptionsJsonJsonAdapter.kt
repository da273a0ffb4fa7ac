/*
 * Reads and writes DiscussionAudienceOptionsJson with Moshi's streaming API. fromJson walks the
 * object's keys, matches them against the two names in options and keeps parsed lists in locals.
 * It then copies only the keys that appeared onto a new instance. toJson writes both keys in a
 * fixed order. One list adapter serves both keys because they share an element type.
 */
package com.ixnolor.android.core.platform.data.entities.generated.discussion

import com.squareup.moshi.Types

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.ixnolor.android.core.platform.data.entities.generated.message.recipients.MessageRecipientInfoJson

class DiscussionAudienceOptionsJsonJsonAdapter(moshi: Moshi) : JsonAdapter<DiscussionAudienceOptionsJson>() {
    /**
     * selectName returns a position in this list, and the when branches depend on it: 0 is courses
     * and 1 is groups, so reordering names means renumbering branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("courses", "groups")

    private val nullableMutableListOfMessageRecipientInfoJsonAdapter: JsonAdapter<MutableList<MessageRecipientInfoJson>?> = moshi.adapter<MutableList<MessageRecipientInfoJson>?>(Types.newParameterizedType(List::class.java, MessageRecipientInfoJson::class.java), emptySet(), "_courses")

    override fun fromJson(reader: JsonReader): DiscussionAudienceOptionsJson {
        var _courses: MutableList<MessageRecipientInfoJson>? = null
        var _groups: MutableList<MessageRecipientInfoJson>? = null
        // These flags record that a key was present, even with a JSON null value. An absent key
        // therefore leaves the field's own initializer in place instead of overwriting it.
        var _courses_is_def: Boolean = false
        var _groups_is_def: Boolean = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A repeated key is parsed again and overwrites the local, so the last
                    // occurrence wins.
                    _courses = nullableMutableListOfMessageRecipientInfoJsonAdapter.fromJson(reader)
                    _courses_is_def = true
                }
                1 -> {
                    _groups = nullableMutableListOfMessageRecipientInfoJsonAdapter.fromJson(reader)
                    _groups_is_def = true
                }
                else -> {
                }
            }
        }
        reader.endObject()
        val _result = DiscussionAudienceOptionsJson()
        if (_courses_is_def) { _result._courses = _courses }
        if (_groups_is_def) { _result._groups = _groups }
        return _result
    }

    override fun toJson(writer: JsonWriter, value_: DiscussionAudienceOptionsJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("courses")
        nullableMutableListOfMessageRecipientInfoJsonAdapter.toJson(writer, value_._courses)
        writer.name("groups")
        nullableMutableListOfMessageRecipientInfoJsonAdapter.toJson(writer, value_._groups)
        writer.endObject()
    }

    /**
     * 51 is the exact length of GeneratedJsonAdapter(DiscussionAudienceOptionsJson): 21 + 29 + 1
     * characters.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("DiscussionAudienceOptionsJson").append(')')
    }
}
