/*
 * Converts between UnitViewedUpdateJson and a JSON object keyed "course_id", "unit_id" and
 * "viewed_timestamp". fromJson reads the ints and the long through primitive adapters, throws if
 * one of those keys yields null, and skips unknown keys. It fills a new instance once the object
 * closes; a key that never appears keeps its zero default. toJson writes all three keys in the
 * listed order.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as RealmObjectContext

@OptIn(ExperimentalStdlibApi::class)
public class UnitViewedUpdateJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UnitViewedUpdateJson>() {
    /**
     * Positions 0, 1 and 2 are the branch numbers in fromJson's when, so the names and branches
     * must keep the same order.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("course_id", "unit_id", "viewed_timestamp")

    /**
     * One int adapter serves both course_id and unit_id.
     */
    private val intAdapter: JsonAdapter<kotlin.Int> =
            moshi.adapter<kotlin.Int>(kotlin.Int::class.javaPrimitiveType!!, emptySet(), "course_id")

    private val longAdapter: JsonAdapter<kotlin.Long> =
            moshi.adapter<kotlin.Long>(kotlin.Long::class.javaPrimitiveType!!, emptySet(),
            "viewed_timestamp")

    override fun fromJson(reader: JsonReader): UnitViewedUpdateJson {
        // These nullable locals double as the seen flags: null means the key has not been read.
        var courseId: kotlin.Int? = null
        var unitId: kotlin.Int? = null
        var viewedTimestamp: kotlin.Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    courseId = intAdapter.fromJson(reader)
                    if (courseId == null) {
                        // Stops parsing with the key name and reader position rather than letting
                        // a null course_id fall back to the default.
                        throw RealmObjectContext.missingProperty("course_id", "course_id", reader)
                    }
                    // continue jumps straight to the next hasNext check; the -1 branch reaches the
                    // same point by falling out of the when.
                    continue
                }
                1 -> {
                    unitId = intAdapter.fromJson(reader)
                    if (unitId == null) {
                        throw RealmObjectContext.missingProperty("unit_id", "unit_id", reader)
                    }
                    continue
                }
                2 -> {
                    viewedTimestamp = longAdapter.fromJson(reader)
                    if (viewedTimestamp == null) {
                        throw RealmObjectContext.missingProperty("viewed_timestamp", "viewed_timestamp", reader)
                    }
                    continue
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        var result: UnitViewedUpdateJson = UnitViewedUpdateJson()
        // Example: {"course_id": 5, "extra": 1} gives courseId 5, while unitId and viewedTimestamp
        // stay 0 because their keys never appeared and nothing rejects the absence.
        val `_courseId_tmp`: kotlin.Int = when {
            courseId != null -> courseId
            else -> result.courseId
        }
        result.courseId = `_courseId_tmp`
        val `_unitId_tmp`: kotlin.Int = when {
            unitId != null -> unitId
            else -> result.unitId
        }
        result.unitId = `_unitId_tmp`
        val `_viewedTimestamp_tmp`: kotlin.Long = when {
            viewedTimestamp != null -> viewedTimestamp
            else -> result.viewedTimestamp
        }
        result.viewedTimestamp = `_viewedTimestamp_tmp`
        return result
    }

    override fun toJson(writer: JsonWriter, value_: UnitViewedUpdateJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("course_id")
        intAdapter.toJson(writer, value_.courseId)
        writer.name("unit_id")
        intAdapter.toJson(writer, value_.unitId)
        writer.name("viewed_timestamp")
        longAdapter.toJson(writer, value_.viewedTimestamp)
        writer.endObject()
    }

    /**
     * 42 is the exact length of the returned text, 21 + 20 + 1 characters.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("UnitViewedUpdateJson").append(')')
    }
}
