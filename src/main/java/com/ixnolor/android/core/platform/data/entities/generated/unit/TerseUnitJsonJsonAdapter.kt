/*
 * Reads and writes a JSON object with id and name as a TerseUnitJson. fromJson matches each name
 * against the two options, decodes the value, skips any other key, and copies only the keys it saw
 * onto a new TerseUnitJson. toJson writes both keys back in the same order.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TerseUnitJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TerseUnitJson>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "name",
        )

    /**
     * Boxed Integer, so id may be JSON null; a quoted "7" reads as 7, while 7.5 raises
     * JsonDataException.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): TerseUnitJson {
        var _id: Int? = null
        var _name: String? = null

        // TerseUnitJson starts both fields at null, so an absent key and an explicit null give the
        // same result.
        var idSet = false
        var nameSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is consumed together with its value, however nested.
                    reader.skipName()
                    reader.skipValue()
                    continue
                }

                0 -> {
                    _id = nullableIntAdapter.fromJson(reader)
                    idSet = true
                    continue
                }

                1 -> {
                    _name = nullableStringAdapter.fromJson(reader)
                    nameSet = true
                    continue
                }
            }
        }
        reader.endObject()

        return TerseUnitJson().apply {
            if (idSet) {
                id = _id
            }
            if (nameSet) {
                name = _name
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: TerseUnitJson?,
    ) {
        // Null is rejected; wrap the adapter with nullSafe() to write nullable values.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("id")
        nullableIntAdapter.toJson(writer, value.id)

        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)

        writer.endObject()
    }

    /**
     * 35 = 21 prefix characters + 13 for TerseUnitJson + 1 closing parenthesis.
     */
    override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter(").append("TerseUnitJson").append(')') }
}
