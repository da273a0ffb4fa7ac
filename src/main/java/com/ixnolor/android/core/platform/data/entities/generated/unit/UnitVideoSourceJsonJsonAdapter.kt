/*
 * Reads and writes a UnitVideoSourceJson as a JSON object with a single "url" string. fromJson
 * skips every other key, records whether "url" appeared, and copies it onto a new instance after
 * the object closes. toJson names "url" and passes the value, null included, to the string
 * adapter.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@OptIn(ExperimentalStdlibApi::class)
class UnitVideoSourceJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UnitVideoSourceJson>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
        "url"
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(
            String::class.java,
            emptySet(),
            "url",
        )

    override fun fromJson(reader: JsonReader): UnitVideoSourceJson {
        reader.beginObject()
        var `_url`: String? = null

        // The default url is null, so an absent "url" and {"url": null} give the same result; the
        // flag only matters if that default changes.
        var urlSet: Boolean = false

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    `_url` = nullableStringAdapter.fromJson(reader)
                    urlSet = true
                }
            }
        }
        reader.endObject()
        // The instance is built only after endObject, so a malformed object throws before any
        // result exists.
        var result: UnitVideoSourceJson = UnitVideoSourceJson()
        val `_url_tmp` = when {
            urlSet -> `_url`
            else -> result.url
        }
        result.url = `_url_tmp`

        return result
    }

    override fun toJson(writer: JsonWriter, value_: UnitVideoSourceJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }

    /**
     * 41 is the exact length of the returned text, 21 + 19 + 1 characters.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("UnitVideoSourceJson").append(')')
    }
}
