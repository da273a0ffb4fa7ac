/*
 * Converts between a JSON object with one "courses" key and CoursesResponseJson. fromJson walks
 * the object's keys and decodes "courses" through a list adapter fetched from the Moshi instance
 * at construction. It copies that list into a fresh CoursesResponseJson only if the key appeared,
 * and toJson writes the same key back.
 */
package com.ixnolor.android.core.platform.data.entities.generated.course

import com.squareup.moshi.Types

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CoursesResponseJsonJsonAdapter(moshi: Moshi) : JsonAdapter<CoursesResponseJson>() {

    private val options: JsonReader.Options = JsonReader.Options.of("courses")
    /**
     * Types.newParameterizedType builds the List<CourseJson> type, so Moshi returns a list adapter
     * that decodes each element with the CourseJson adapter.
     */
    private val nullableMutableListOfCourseJsonAdapter: JsonAdapter<List<CourseJson>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CourseJson::class.java), emptySet(), "_courses")

    override fun fromJson(reader: JsonReader): CoursesResponseJson {
        var _courses: List<CourseJson>? = null
        // Separates an absent key from an explicit JSON null. An absent key keeps the object's own
        // starting value for _courses, while a null overwrites it.
        var _coursesSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    _courses = nullableMutableListOfCourseJsonAdapter.fromJson(reader)
                    _coursesSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result = CoursesResponseJson()
        if (_coursesSet) {
            result._courses = _courses
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: CoursesResponseJson?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("courses")
        nullableMutableListOfCourseJsonAdapter.toJson(writer, value_._courses)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"CoursesResponseJson"})"
    }
}
