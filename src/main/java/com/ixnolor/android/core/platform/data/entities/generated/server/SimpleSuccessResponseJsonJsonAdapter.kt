/*
 * Converts SimpleSuccessResponseJson to and from an object with an optional nested error and a
 * success boolean. The error is handled by Moshi's ApiErrorJson adapter. The two fields follow
 * different rules: error may be null or absent, while success rejects an explicit null and, when
 * absent, keeps the value the constructor gives it. Other keys are skipped.
 */
package com.ixnolor.android.core.platform.data.entities.generated.server

import android.support.v4.media.d_2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonErrors

/**
 * _simpleSuccessResponseJson_ JSON adapter
 *
 * @property options list of server responses keys
 * @property nullableApiErrorJsonAdapter api error json adapter
 * @property booleanAdapter boolean json adapter
 *
 */

class SimpleSuccessResponseJsonJsonAdapter(moshi: Moshi) :
    JsonAdapter<SimpleSuccessResponseJson>() {

    private val options: JsonReader.Options = JsonReader.Options.of("error", "success")

    private val nullableApiErrorJsonAdapter: JsonAdapter<ApiErrorJson?> =
        moshi.adapter(ApiErrorJson::class.java, emptySet(), "_error")

    /**
     * Requests the primitive boolean type, unlike the boxed one used for nullable flags, because
     * this field never holds null.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "success")

    override fun fromJson(reader: JsonReader): SimpleSuccessResponseJson {
        reader.beginObject()

        var _error: ApiErrorJson? = null
        // Stays null until the success key is read; a value that has been read is never null
        // because null throws, so null here only means the key was missing.
        var _success: Boolean? = null
        var _errorSet = false

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    _error = nullableApiErrorJsonAdapter.fromJson(reader)
                    _errorSet = true
                }
                1 -> {
                    // A null result raises a JsonDataException naming success and the reader's
                    // path.
                    _success = booleanAdapter.fromJson(reader)
                        ?: throw JsonErrors.unexpectedNull(
                            "success", "success", reader
                        )
                }
            }
        }
        reader.endObject()

        return SimpleSuccessResponseJson().apply {
            if (_errorSet) this._error = _error
            // A missing success key leaves the constructor's value untouched, while {"success":
            // false} sets it to false.
            this.success = _success ?: this.success
        }
    }

    override fun toJson(writer: JsonWriter, json: SimpleSuccessResponseJson?) {
        if (json == null) {
            throw NullPointerException(
                "value_ was null! " + "Wrap in .nullSafe() to write nullable values."
            )
        }

        // Both keys are always written; error follows the writer's null handling, while success
        // always has a value.
        writer.beginObject()
        writer.name("error")
        nullableApiErrorJsonAdapter.toJson(writer, json._error)
        writer.name("success")
        booleanAdapter.toJson(writer, json.success)
        writer.endObject()
    }

    override fun toString(): String =
        d_2.e(47, "GeneratedJsonAdapter(SimpleSuccessResponseJson)", "toString(...)")
}
