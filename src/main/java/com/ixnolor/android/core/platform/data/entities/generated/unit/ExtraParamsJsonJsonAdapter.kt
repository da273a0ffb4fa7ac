/*
 * Reads and writes ExtraParamsJson as a JSON object holding one key, scorm, whose value goes
 * through the adapter moshi gives for ScormJson. Unknown keys are skipped on read, and on write
 * the scorm key is emitted even when _scorm is null.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ExtraParamsJsonJsonAdapter(moshi: Moshi) : JsonAdapter<ExtraParamsJson>() {

    private val options = JsonReader.Options.of("scorm")

    private val nullableScormJsonAdapter: JsonAdapter<ScormJson?> =
        moshi.adapter(ScormJson::class.java, emptySet(), "_scorm")

    override fun toString(): String = buildString(37) { append("GeneratedJsonAdapter(ExtraParamsJson)") }

    override fun fromJson(reader: JsonReader): ExtraParamsJson {
        var _scorm: ScormJson? = null
        var scorm_Set = false
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName yields 0 for scorm and -1 for any other key; if scorm appears twice the
            // later value wins because _scorm is overwritten.
            when (reader.selectName(options)) {
                0 -> {
                    _scorm = nullableScormJsonAdapter.fromJson(reader)
                    scorm_Set = true
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ExtraParamsJson()
            .apply {
                if (scorm_Set) {
                    this._scorm = _scorm
                }
            }
    }

    override fun toJson(writer: JsonWriter, value_: ExtraParamsJson?) {
        // Callers that may pass null need the nullSafe() wrapper, which writes JSON null before
        // this check is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("scorm")
        nullableScormJsonAdapter.toJson(writer, value_._scorm)
        writer.endObject()
    }
}
