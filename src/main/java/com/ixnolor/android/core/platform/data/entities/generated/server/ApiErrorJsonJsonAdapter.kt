/*
 * Maps ApiErrorJson to and from an object with message and type keys. message is a nullable
 * string, and type is decoded by the adapter Moshi supplies for ApiErrorCategory. The two keys
 * follow different rules: type rejects an explicit null, while a missing type key leaves the class
 * default. Unknown keys are skipped.
 */
package com.ixnolor.android.core.platform.data.entities.generated.server

import android.support.v4.media.d_2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.ixnolor.android.core.domain.entities.server.ApiErrorCategory
import com.squareup.moshi.internal.Util as JsonErrors

/**
 * _apiErrorJson_ JSON adapter
 *
 * @property options list of server responses keys
 * @property nullableStringAdapter nullable string
 * @property apiErrorCategoryAdapter error category enum
 *
 */

class ApiErrorJsonJsonAdapter(moshi: Moshi) : JsonAdapter<ApiErrorJson>() {

    private val options: JsonReader.Options = JsonReader.Options.of("message", "type")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "message")

    private val apiErrorCategoryAdapter: JsonAdapter<ApiErrorCategory> =
        moshi.adapter(ApiErrorCategory::class.java, emptySet(), "type")

    override fun fromJson(reader: JsonReader): ApiErrorJson {
        reader.beginObject()

        var message: String? = null
        // Nullable only to mark that no type key was read; no separate flag is needed because a
        // value that has been read can never be null.
        var type: ApiErrorCategory? = null
        var messageSet = false

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    messageSet = true
                }
                1 -> {
                    // An explicit null for type throws a JsonDataException naming the field and
                    // the reader's path, instead of storing null in a non-null property.
                    type = apiErrorCategoryAdapter.fromJson(reader)
                        ?: throw JsonErrors.unexpectedNull(
                            "type", "type", reader
                        )
                }
            }
        }
        reader.endObject()

        return ApiErrorJson().apply {
            if (messageSet) this.message = message
            // Example: {"message": "x"} leaves type at the constructor's ApiErrorCategory.unknown,
            // while a readable type value replaces it.
            this.type = type ?: this.type
        }
    }

    override fun toJson(writer: JsonWriter, json: ApiErrorJson?) {
        if (json == null) {
            throw NullPointerException(
                "value_ was null! " +
                        "Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("message")
        nullableStringAdapter.toJson(writer, json.message)
        writer.name("type")
        // type can never be null here, so its adapter gets a real value on every call.
        apiErrorCategoryAdapter.toJson(writer, json.type)
        writer.endObject()
    }

    override fun toString(): String =
        d_2.e(34, "GeneratedJsonAdapter(ApiErrorJson)", "toString(...)")

}
