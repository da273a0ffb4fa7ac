/*
 * Converts ScoreJson to and from a JSON object whose keys max, min and raw each hold an integer or
 * null, all read and written through one boxed Int adapter. Reading copies only the keys that
 * appeared onto a new ScoreJson, whose defaults are null. Writing always emits all three keys in
 * the order max, min, raw.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ScoreJsonJsonAdapter(moshi: Moshi) : JsonAdapter<ScoreJson>() {
  /**
   * The branch numbers in fromJson follow this order, so max is 0, min is 1 and raw is 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("max", "min", "raw")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "max")

  override fun fromJson(reader: JsonReader): ScoreJson {
    var max: Int? = null
    var min: Int? = null
    var raw: Int? = null
    reader.beginObject()
    var maxSet: Boolean = false
    var minSet: Boolean = false
    var rawSet: Boolean = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          max = nullableIntAdapter.fromJson(reader)
          maxSet = true
        }
        1 -> {
          min = nullableIntAdapter.fromJson(reader)
          minSet = true
        }
        2 -> {
          raw = nullableIntAdapter.fromJson(reader)
          rawSet = true
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = ScoreJson()
    // For example, {"raw":40,"bonus":2} sets raw to 40, skips bonus, and leaves max and min null.
    if (maxSet) {
      result.max = max
    }
    if (minSet) {
      result.min = min
    }
    if (rawSet) {
      result.raw = raw
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: ScoreJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("max")
    nullableIntAdapter.toJson(writer, value_.max)
    writer.name("min")
    nullableIntAdapter.toJson(writer, value_.min)
    writer.name("raw")
    nullableIntAdapter.toJson(writer, value_.raw)
    writer.endObject()
  }

  /**
   * 31 is the exact length: 21 for the prefix, 9 for ScoreJson and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("ScoreJson").append(')') }
}
