/*
 * Maps a JSON object's url key to and from UnitCompatibilityJson.url, which UnitCompatibility then
 * reads as value. Other keys are skipped on read. An empty object {} yields an instance whose url
 * is null, because nothing gets copied.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UnitCompatibilityJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UnitCompatibilityJson>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "url",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "url")

    override fun fromJson(reader: JsonReader): UnitCompatibilityJson {
        var _url: String? = null

        // Marks that url was present; a repeated url key keeps the last value read.
        var urlSet = false

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A name outside options is dropped along with its entire value.
                    reader.skipName()
                    reader.skipValue()
                    continue
                }

                0 -> {
                    _url = nullableStringAdapter.fromJson(reader)
                    urlSet = true
                    continue
                }
            }
        }

        reader.endObject()

        return UnitCompatibilityJson().apply {
            if (urlSet) {
                url = _url
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: UnitCompatibilityJson?,
    ) {
        // Null is rejected; wrap the adapter with nullSafe() to write nullable values.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)

        writer.endObject()
    }

    /**
     * 43 = 21 prefix characters + 21 for UnitCompatibilityJson + 1 closing parenthesis.
     */
    override fun toString(): String = buildString(43) { append("GeneratedJsonAdapter(").append("UnitCompatibilityJson").append(')') }
}
