/*
 * Maps a JSON object with optional "high" and "low" entries onto a UnitVideoJson, and writes one
 * back in the same shape. Both entries go through one shared UnitVideoSourceJson adapter. fromJson
 * gathers them in locals with set flags and copies them onto a new instance once the object
 * closes.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@OptIn(ExperimentalStdlibApi::class)
class UnitVideoJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UnitVideoJson>() {
    /**
     * selectName returns 0 for "high" and 1 for "low", and those numbers pick the branches in
     * fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
        "high", 
        "low"
        )

    private val nullableUnitVideoSourceJsonAdapter: JsonAdapter<UnitVideoSourceJson?> =
        moshi.adapter<UnitVideoSourceJson?>(
            UnitVideoSourceJson::class.java,
            emptySet(),
            "_high",
        )

    override fun fromJson(reader: JsonReader): UnitVideoJson {
        reader.beginObject()
        var `_high`: UnitVideoSourceJson? = null
        var `_low`: UnitVideoSourceJson? = null

        // The flags tell an absent key from an explicit null: {"high": null} sets high to null,
        // while {} leaves high as the UnitVideoJson constructor set it.
        var highSet: Boolean = false
        var lowSet: Boolean = false

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    `_high` = nullableUnitVideoSourceJsonAdapter.fromJson(reader)
                    highSet = true
                }
                1 -> {
                    `_low` = nullableUnitVideoSourceJsonAdapter.fromJson(reader)
                    lowSet = true
                }
            }
        }
        reader.endObject()
        var result: UnitVideoJson = UnitVideoJson()
        val `_high_tmp` = when {
            highSet -> `_high`
            else -> result.high
        }
        result.high = `_high_tmp`
        
        val `_low_tmp` = when {
            lowSet -> `_low`
            else -> result.low
        }
        result.low = `_low_tmp`

        return result
    }

    /**
     * Throws instead of writing a bare null; callers holding a nullable value need the nullSafe
     * wrapper named in the message.
     */
    override fun toJson(writer: JsonWriter, value_: UnitVideoJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("high")
        nullableUnitVideoSourceJsonAdapter.toJson(writer, value_.high)
        writer.name("low")
        nullableUnitVideoSourceJsonAdapter.toJson(writer, value_.low)
        writer.endObject()
    }

    /**
     * Capacity 35 is the exact length of the text built here, 21 + 13 + 1 characters.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("UnitVideoJson").append(')')
    }
}
