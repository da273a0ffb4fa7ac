/*
 * Maps ILTJson to and from a JSON object with the keys instructor_reply and multisessions.
 * fromJson collects values into locals while scanning keys in any order, then builds ILTJson and
 * assigns only the keys that were present. toJson always emits both keys, and the JsonWriter's
 * serializeNulls setting decides whether null values are written or dropped.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.Types

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ILTJsonJsonAdapter(moshi: Moshi) : JsonAdapter<ILTJson>() {

    /**
     * Index 0 is instructor_reply and 1 is multisessions; reordering this list means renumbering
     * the when branches.
     */
    private val options = JsonReader.Options.of("instructor_reply", "multisessions")

    private val nullableInstructorReplyJsonAdapter: JsonAdapter<InstructorReplyJson?> =
        moshi.adapter(InstructorReplyJson::class.java, emptySet(), "_instructor_reply")

    // list type with ILTMultisessionJson elements
    private val nullableMutableListOfILTMultisessionJsonAdapter: JsonAdapter<List<ILTMultisessionJson>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ILTMultisessionJson::class.java),
            emptySet(),
            "_multisessions"
        )

    override fun toString(): String = buildString(29) { append("GeneratedJsonAdapter(ILTJson)") }

    override fun fromJson(reader: JsonReader): ILTJson {
        var _instructor_reply: InstructorReplyJson? = null
        var _multisessions: List<ILTMultisessionJson>? = null
        var instructor_reply_Set = false
        var multisessions_Set = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    _instructor_reply = nullableInstructorReplyJsonAdapter.fromJson(reader)
                    instructor_reply_Set = true
                }
                1 -> {
                    // Moshi's list adapter builds each element through the ILTMultisessionJson
                    // adapter, so an exception from one element ends the whole read.
                    _multisessions = nullableMutableListOfILTMultisessionJsonAdapter.fromJson(reader)
                    multisessions_Set = true
                }
                -1 -> {
                    // Unknown keys are consumed name then value so the reader stays positioned on
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ILTJson()
            .apply {
                if (instructor_reply_Set) {
                    this._instructor_reply = _instructor_reply
                }
                if (multisessions_Set) {
                    this._multisessions = _multisessions
                }
            }
    }

    override fun toJson(writer: JsonWriter, value_: ILTJson?) {
        // Callers that may pass null need the nullSafe() wrapper, which writes JSON null before
        // this check is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("instructor_reply")
        nullableInstructorReplyJsonAdapter.toJson(writer, value_._instructor_reply)
        writer.name("multisessions")
        nullableMutableListOfILTMultisessionJsonAdapter.toJson(writer, value_._multisessions)
        writer.endObject()
    }
}
