/*
 * Reads and writes ApiBaseResponseJson, whose only recognised key is error. The nested error
 * object is delegated to the ApiErrorJson adapter that Moshi supplies at construction. fromJson
 * skips every other key, so a full response body can be parsed for its error alone.
 */
package com.ixnolor.android.core.platform.data.entities.generated.server

import android.support.v4.media.d_2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * _apiBaseResponseJson_ JSON adapter
 *
 * @property options list of server responses keys
 * @property nullableApiErrorJsonAdapter api error json adapter
 * 
 */

class ApiBaseResponseJsonJsonAdapter(moshi: Moshi) : JsonAdapter<ApiBaseResponseJson>() {

    private val options: JsonReader.Options = JsonReader.Options.of("error")

    private val nullableApiErrorJsonAdapter: JsonAdapter<ApiErrorJson?> =
        moshi.adapter(ApiErrorJson::class.java, emptySet(), "_error")

    override fun fromJson(reader: JsonReader): ApiBaseResponseJson {
        reader.beginObject()

        var error: ApiErrorJson? = null

        var errorSet = false

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys, such as the rest of a response body, are skipped together with
                    // their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    error = nullableApiErrorJsonAdapter.fromJson(reader)
                    errorSet = true
                }
            }
        }
        reader.endObject()

        return ApiBaseResponseJson().apply {
            // Only a present error key overwrites _error, and an explicit JSON null there sets it
            // to null.
            if (errorSet) this._error = error
        }
    }

    override fun toJson(writer: JsonWriter, json: ApiBaseResponseJson?) {
        if (json == null) {
            throw NullPointerException(
                "value_ was null! " +
                        "Wrap in .nullSafe() to write nullable values."
            )
        }

        // The error key is always written; a null _error is either dropped or written as null,
        // depending on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("error")
        nullableApiErrorJsonAdapter.toJson(writer, json._error)
        writer.endObject()
    }

    override fun toString(): String =
        d_2.e(41, "GeneratedJsonAdapter(ApiBaseResponseJson)", "toString(...)")
}
