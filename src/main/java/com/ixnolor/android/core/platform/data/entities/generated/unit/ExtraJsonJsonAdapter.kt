/*
 * Converts between JSON objects and ExtraJson with Moshi, using two optional nested objects under
 * craft_extra and scorm_extra. Each nested value is handled by the adapter that moshi supplies for
 * its type, so this class only routes keys and builds the result. fromJson reads the whole object
 * first, then creates ExtraJson and copies in only the keys that appeared. toJson writes both keys
 * every time.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ExtraJsonJsonAdapter(moshi: Moshi) : JsonAdapter<ExtraJson>() {

    /**
     * Position in this list is the index selectName returns, so the when branches in fromJson
     * depend on this order.
     */
    private val options = JsonReader.Options.of("craft_extra", "scorm_extra")

    private val nullableCraftExtraJsonAdapter: JsonAdapter<CraftExtraJson?> =
        moshi.adapter(CraftExtraJson::class.java, emptySet(), "_craft_extra")

    private val nullableScormExtraJsonAdapter: JsonAdapter<ScormExtraJson?> =
        moshi.adapter(ScormExtraJson::class.java, emptySet(), "_scorm_extra")

    override fun toString(): String = buildString(31) { append("GeneratedJsonAdapter(ExtraJson)") }

    override fun fromJson(reader: JsonReader): ExtraJson {
        var _craft_extra: CraftExtraJson? = null
        var _scorm_extra: ScormExtraJson? = null
        // The flags separate an absent key from an explicit null: "craft_extra": null sets the
        // flag and assigns null, while a missing key leaves whatever ExtraJson() starts with.
        var craft_extra_Set = false
        var scorm_extra_Set = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    _craft_extra = nullableCraftExtraJsonAdapter.fromJson(reader)
                    craft_extra_Set = true
                }
                1 -> {
                    _scorm_extra = nullableScormExtraJsonAdapter.fromJson(reader)
                    scorm_extra_Set = true
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ExtraJson()
            .apply {
                if (craft_extra_Set) {
                    craftExtra = _craft_extra
                }
                if (scorm_extra_Set) {
                    scormExtra = _scorm_extra
                }
            }
    }

    override fun toJson(writer: JsonWriter, value_: ExtraJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("craft_extra")
        nullableCraftExtraJsonAdapter.toJson(writer, value_.craftExtra)
        writer.name("scorm_extra")
        nullableScormExtraJsonAdapter.toJson(writer, value_.scormExtra)
        writer.endObject()
    }
}
