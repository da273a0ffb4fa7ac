/*
 * Reads and writes the top-level SCORM JSON object as a ScormJson. fromJson walks the object once
 * and decodes each of the ten known keys with a delegate adapter created in the constructor. It
 * marks which keys it saw and, after the object closes, copies only those onto a fresh ScormJson;
 * unknown keys are skipped. The nested scorm_extra object is handed to the adapter this Moshi
 * supplies for ScormExtraJson. toJson emits the same ten keys in a fixed order, each from the
 * property of matching name.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ScormJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ScormJson>() {
    /**
     * A name's index in this list equals its branch number in fromJson's when, so the two must
     * change together.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "scorm_extra",
            "commit_url",
            "datafromlms",
            "lesson_location",
            "lesson_status",
            "objectives",
            "student_id",
            "student_name",
            "suspend_data",
            "total_time",
        )

    /**
     * This adapter is resolved from the Moshi instance when the adapter is constructed, so
     * ScormExtraJson must be resolvable by that Moshi at that point.
     */
    private val nullableScormExtraJsonAdapter: JsonAdapter<ScormExtraJson?> =
        moshi.adapter(ScormExtraJson::class.java, emptySet(), "_scorm_extra")

    /**
     * One String adapter serves all seven string keys, and the field name passed here only labels
     * a lookup failure. A JSON number under one of these keys, such as "total_time": 120, is read
     * as the string "120".
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "commit_url")

    /**
     * Boxed Boolean: at this level objectives is true, false or null, and a JSON array under this
     * key raises JsonDataException.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "objectives")

    /**
     * student_id accepts a number or a quoted integer; 1.5, or a value beyond the Int range,
     * raises JsonDataException.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "student_id")

    override fun fromJson(reader: JsonReader): ScormJson {
        var _scormExtra: ScormExtraJson? = null
        var _commiUrl: String? = null
        var _dataFromLms: String? = null
        var _lessonLocation: String? = null
        var _lessonStatus: String? = null
        var _objectives: Boolean? = null
        var _studentId: Int? = null
        var _studentName: String? = null
        var _suspendData: String? = null
        var _totalTime: String? = null

        // Every ScormJson field starts as null, so an absent key and an explicit JSON null both
        // end as null here. The flags only change the result for a field with a non-null default.
        var scormExtraSet = false
        var commiUrlSet = false
        var dataFromLmsSet = false
        var lessonLocationSet = false
        var lessonStatusSet = false
        var objectivesSet = false
        var studentIdSet = false
        var studentNameSet = false
        var suspendDataSet = false
        var totalTimeSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                    continue
                }

                0 -> {
                    // The delegate consumes the whole nested object, however deep, before the loop
                    // reads the next name.
                    _scormExtra = nullableScormExtraJsonAdapter.fromJson(reader)
                    scormExtraSet = true
                    continue
                }

                1 -> {
                    _commiUrl = nullableStringAdapter.fromJson(reader)
                    commiUrlSet = true
                    continue
                }

                2 -> {
                    _dataFromLms = nullableStringAdapter.fromJson(reader)
                    dataFromLmsSet = true
                    continue
                }

                3 -> {
                    _lessonLocation = nullableStringAdapter.fromJson(reader)
                    lessonLocationSet = true
                    continue
                }

                4 -> {
                    _lessonStatus = nullableStringAdapter.fromJson(reader)
                    lessonStatusSet = true
                    continue
                }

                5 -> {
                    _objectives = nullableBooleanAdapter.fromJson(reader)
                    objectivesSet = true
                    continue
                }

                6 -> {
                    _studentId = nullableIntAdapter.fromJson(reader)
                    studentIdSet = true
                    continue
                }

                7 -> {
                    _studentName = nullableStringAdapter.fromJson(reader)
                    studentNameSet = true
                    continue
                }

                8 -> {
                    _suspendData = nullableStringAdapter.fromJson(reader)
                    suspendDataSet = true
                    continue
                }

                9 -> {
                    _totalTime = nullableStringAdapter.fromJson(reader)
                    totalTimeSet = true
                    continue
                }
            }
        }

        reader.endObject()

        return ScormJson().apply {
            if (scormExtraSet) {
                _scorm_extra = _scormExtra
            }
            if (commiUrlSet) {
                commitUrl = _commiUrl
            }
            if (dataFromLmsSet) {
                dataFromLms = _dataFromLms
            }
            if (lessonLocationSet) {
                lessonLocation = _lessonLocation
            }
            if (lessonStatusSet) {
                lessonStatus = _lessonStatus
            }
            if (objectivesSet) {
                objectives = _objectives
            }
            if (studentIdSet) {
                studentId = _studentId
            }
            if (studentNameSet) {
                studentName = _studentName
            }
            if (suspendDataSet) {
                suspendData = _suspendData
            }
            if (totalTimeSet) {
                totalTime = _totalTime
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: ScormJson?,
    ) {
        // A null value is rejected; wrap the adapter with nullSafe() to write nullable values.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("scorm_extra")
        nullableScormExtraJsonAdapter.toJson(writer, value._scorm_extra)

        // A null property is written as JSON null only when the writer serializes nulls; otherwise
        // the name is dropped from the output.
        writer.name("commit_url")
        nullableStringAdapter.toJson(writer, value.commitUrl)

        writer.name("datafromlms")
        nullableStringAdapter.toJson(writer, value.dataFromLms)

        writer.name("lesson_location")
        nullableStringAdapter.toJson(writer, value.lessonLocation)

        writer.name("lesson_status")
        nullableStringAdapter.toJson(writer, value.lessonStatus)

        writer.name("objectives")
        nullableBooleanAdapter.toJson(writer, value.objectives)

        writer.name("student_id")
        nullableIntAdapter.toJson(writer, value.studentId)

        writer.name("student_name")
        nullableStringAdapter.toJson(writer, value.studentName)

        writer.name("suspend_data")
        nullableStringAdapter.toJson(writer, value.suspendData)

        writer.name("total_time")
        nullableStringAdapter.toJson(writer, value.totalTime)

        writer.endObject()
    }

    /**
     * 31 is the exact result length: the 21-character prefix, 9 for ScormJson and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(31) { append("GeneratedJsonAdapter(").append("ScormJson").append(')') }
}
