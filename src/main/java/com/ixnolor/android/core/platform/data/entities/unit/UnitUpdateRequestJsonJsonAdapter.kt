/*
 * Reads and writes UnitUpdateRequestJson as a JSON object with a single "units" key. The list
 * itself goes through a Moshi adapter for List<UnitUpdateJson>, obtained once at construction.
 * fromJson walks the object's names against a prebuilt options table, reads "units" and skips
 * every other name and its value. toJson writes the "units" key every time, even when the list is
 * empty.
 */
package com.ixnolor.android.core.platform.data.entities.unit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.ixnolor.android.core.platform.data.entities.generated.unit.UnitUpdateJson

class UnitUpdateRequestJsonJsonAdapter(moshi: Moshi) :
    JsonAdapter<UnitUpdateRequestJson>() {
    private val options: JsonReader.Options = JsonReader.Options.of("units")

    private val listOfUnitUpdateJsonAdapter: JsonAdapter<List<UnitUpdateJson>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                UnitUpdateJson::class.java,
            ),
            emptySet(),
            "units",
        )

    override fun fromJson(reader: JsonReader): UnitUpdateRequestJson {
        var units: List<UnitUpdateJson>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for "units" (its index in options) and -1 for any other name.
            when (
                reader.selectName(options)
            ) {
                // A JSON null under "units" throws instead of clearing the list.
                0 ->
                    units =
                        listOfUnitUpdateJsonAdapter.fromJson(reader)
                            ?: throw Util.missingProperty("units", "units", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return UnitUpdateRequestJson().apply {
            // If "units" never appears, the local stays null and the class default is kept, so {}
            // yields an empty list.
            this.units = units ?: this.units
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: UnitUpdateRequestJson?,
    ) {
        // Null values are rejected; callers wrap the adapter with nullSafe() to write null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("units")
        listOfUnitUpdateJsonAdapter.toJson(writer, value.units)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(UnitUpdateRequestJson)"
}
