/*
 * Converts between a JSON object with the keys available and available_on and a
 * UnitDelayAvailabilityJson. fromJson decodes each known key with a boxed Boolean or Long adapter,
 * skips any other key, and after the object closes copies only the keys it saw onto a new
 * instance. toJson writes both keys in the same order from the same two properties.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UnitDelayAvailabilityJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UnitDelayAvailabilityJson>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "available",
            "available_on",
        )

    /**
     * Boxed Boolean, so a JSON null is accepted; a string or number under available raises
     * JsonDataException.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "available")

    /**
     * available_on is read as a Long, so a value such as 1700000000000 fits where an Int would
     * overflow; a fractional number raises JsonDataException.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "available_on")

    override fun fromJson(reader: JsonReader): UnitDelayAvailabilityJson {
        var _available: Boolean? = null
        var _availableOn: Long? = null

        // Both fields start as null, so a missing key and an explicit null produce the same
        // object.
        var availableSet = false
        var availableOnSet = false

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key and its entire value are consumed before the next name is
                    // read.
                    reader.skipName()
                    reader.skipValue()
                    continue
                }

                0 -> {
                    _available = nullableBooleanAdapter.fromJson(reader)
                    availableSet = true
                    continue
                }

                1 -> {
                    _availableOn = nullableLongAdapter.fromJson(reader)
                    availableOnSet = true
                    continue
                }
            }
        }

        reader.endObject()

        return UnitDelayAvailabilityJson().apply {
            if (availableSet) {
                available = _available
            }
            if (availableOnSet) {
                availableOn = _availableOn
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: UnitDelayAvailabilityJson?,
    ) {
        // Null is rejected; wrap the adapter with nullSafe() to write nullable values.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("available")
        nullableBooleanAdapter.toJson(writer, value.available)

        writer.name("available_on")
        nullableLongAdapter.toJson(writer, value.availableOn)

        writer.endObject()
    }

    /**
     * 47 = 21 prefix characters + 25 for UnitDelayAvailabilityJson + 1 closing parenthesis.
     */
    override fun toString(): String = buildString(47) { append("GeneratedJsonAdapter(").append("UnitDelayAvailabilityJson").append(')') }
}
