/*
 * Converts between UnitViewedUpdateResponseJson and a JSON object with "course_id", "error_type",
 * "last_unit_viewed" and "success", none of them required. fromJson reads each present key through
 * a nullable adapter, flags it as seen, and skips anything else. After endObject it copies only
 * the seen values onto a new instance. toJson emits the four names in the listed order, passing
 * nulls on to the adapters.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@OptIn(ExperimentalStdlibApi::class)
public class UnitViewedUpdateResponseJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UnitViewedUpdateResponseJson>() {
    /**
     * Indices 0 to 3 follow this order and select the when branch; reordering the names without
     * the branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
        "course_id", 
        "error_type", 
        "last_unit_viewed", 
        "success"
        )

    /**
     * Uses the boxed Integer type to match the nullable Int? fields; course_id and
     * last_unit_viewed both go through it.
     */
    private val nullableIntAdapter: JsonAdapter<kotlin.Int?> =
        moshi.adapter<kotlin.Int?>(
            kotlin.Int::class.javaObjectType,
            emptySet(),
            "course_id",
        )

    private val nullableStringAdapter: JsonAdapter<kotlin.String?> =
        moshi.adapter<kotlin.String?>(
            kotlin.String::class.java,
            emptySet(),
            "error_type",
        )

    private val nullableBooleanAdapter: JsonAdapter<kotlin.Boolean?> =
        moshi.adapter<kotlin.Boolean?>(
            kotlin.Boolean::class.javaObjectType,
            emptySet(),
            "success",
        )

    override fun fromJson(reader: JsonReader): UnitViewedUpdateResponseJson {
        reader.beginObject()
        var courseId: kotlin.Int? = null
        var errorType: kotlin.String? = null
        var lastUnitViewed: kotlin.Int? = null
        var success: kotlin.Boolean? = null

        // The flags separate a missing key from an explicit null: {"success": null} sets success
        // to null, while leaving "success" out keeps what the no-arg constructor gave.
        var courseIdSet: kotlin.Boolean = false
        var errorTypeSet: kotlin.Boolean = false
        var lastUnitViewedSet: kotlin.Boolean = false
        var successSet: kotlin.Boolean = false

        // Unlike UnitViewedUpdateJsonJsonAdapter, no branch throws on null, so {"success": false}
        // parses with the other three fields left at their defaults.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    courseId = nullableIntAdapter.fromJson(reader)
                    courseIdSet = true
                }
                1 -> {
                    errorType = nullableStringAdapter.fromJson(reader)
                    errorTypeSet = true
                }
                2 -> {
                    lastUnitViewed = nullableIntAdapter.fromJson(reader)
                    lastUnitViewedSet = true
                }
                3 -> {
                    success = nullableBooleanAdapter.fromJson(reader)
                    successSet = true
                }
            }
        }
        reader.endObject()
        // Values reach the result only after the whole object is consumed, so a failure partway
        // through the object never returns a partly filled instance.
        var result: UnitViewedUpdateResponseJson = UnitViewedUpdateResponseJson()
        val `courseId_tmp` = when {
            courseIdSet -> courseId
            else -> result.courseId
        }
        result.courseId = `courseId_tmp`

        val `errorType_tmp` = when {
            errorTypeSet -> errorType
            else -> result.errorType
        }
        result.errorType = `errorType_tmp`

        val `lastUnitViewed_tmp` = when {
            lastUnitViewedSet -> lastUnitViewed
            else -> result.lastUnitViewed
        }
        result.lastUnitViewed = `lastUnitViewed_tmp`

        val `success_tmp` = when {
            successSet -> success
            else -> result.success
        }
        result.success = `success_tmp`

        return result
    }

    /**
     * Throws rather than writing a bare null; the message points callers to nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: UnitViewedUpdateResponseJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("course_id")
        nullableIntAdapter.toJson(writer, value_.courseId)
        writer.name("error_type")
        nullableStringAdapter.toJson(writer, value_.errorType)
        writer.name("last_unit_viewed")
        nullableIntAdapter.toJson(writer, value_.lastUnitViewed)
        writer.name("success")
        nullableBooleanAdapter.toJson(writer, value_.success)
        writer.endObject()
    }

    /**
     * 50 is the exact length of the returned text, 21 + 28 + 1 characters.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("UnitViewedUpdateResponseJson").append(')')
    }
}
