/*
 * Converts DiscussionTopicAudienceOptionsJson to and from a JSON object with "course_id" and
 * "group_id". fromJson keeps a value and a presence flag for each key, then copies only the
 * present keys onto a default instance. toJson writes both keys every time.
 */
package com.ixnolor.android.core.platform.data.entities.generated.discussion

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DiscussionTopicAudienceOptionsJsonJsonAdapter(moshi: Moshi) :
    JsonAdapter<DiscussionTopicAudienceOptionsJson>() {
    /**
     * selectName returns 0 for "course_id", 1 for "group_id" and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("course_id", "group_id") // generated 

    /**
     * One Int? adapter serves both keys, so a JSON null is accepted for either.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "course_id") // generated 

    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("DiscussionTopicAudienceOptionsJson").append(')')
    } // generated 

    override fun fromJson(reader: JsonReader): DiscussionTopicAudienceOptionsJson {
        var course_id: Int? = null

        var group_id: Int? = null

        // Without these flags, a missing key and an explicit null could not be told apart. With
        // them, only keys that were actually read overwrite the instance's defaults.
        var course_id_set = false

        var group_id_set = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    course_id = nullableIntAdapter.fromJson(reader)
                    course_id_set = true
                }
                1 -> {
                    group_id = nullableIntAdapter.fromJson(reader)
                    group_id_set = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result = DiscussionTopicAudienceOptionsJson()
        if (course_id_set) {
            result.courseId = course_id
        }
        if (group_id_set) {
            result.groupId = group_id
        }
        return result
    }

    /**
     * A null value throws instead of producing JSON null; wrap the adapter with nullSafe() to
     * allow it.
     */
    override fun toJson(writer: JsonWriter, value_: DiscussionTopicAudienceOptionsJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("course_id")
        nullableIntAdapter.toJson(writer, value_.courseId)
        writer.name("group_id")
        nullableIntAdapter.toJson(writer, value_.groupId)
        writer.endObject()

    }
}
