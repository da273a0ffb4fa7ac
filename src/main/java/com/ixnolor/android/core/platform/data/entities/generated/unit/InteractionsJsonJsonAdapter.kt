/*
 * Converts InteractionsJson to and from a JSON object with seven string keys. fromJson stores each
 * key it finds in a local with a presence flag. It then copies those onto a default instance,
 * sending result to label and student_response to slug, and the other keys to properties of the
 * same name. toJson writes label and slug back under result and student_response, so a parsed
 * object keeps its JSON key names on output.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class InteractionsJsonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<InteractionsJson>() {
  /**
   * The keys are alphabetical, giving indexes 0 id through 6 weighting.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("id", "latency", "result", "student_response", "time", "type", "weighting")

  /**
   * One String adapter reads and writes all seven keys.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "id")

  override fun fromJson(reader: JsonReader): InteractionsJson {
    var _id: String? = null
    var hasId = false
    var _latency: String? = null
    var hasLatency = false
    // The local _result holds the result key, which is why the built object is named _result1.
    var _result: String? = null
    var hasResult = false
    var _studentResponse: String? = null
    var hasStudentResponse = false
    var _time: String? = null
    var hasTime = false
    var _type: String? = null
    var hasType = false
    var _weighting: String? = null
    var hasWeighting = false
    reader.beginObject()
    while (reader.hasNext()) {
      // Every known key follows the same pattern: read a nullable string and mark it present.
      when (reader.selectName(options)) {
        0 -> {
          _id = nullableStringAdapter.fromJson(reader)
          hasId = true
        }
        1 -> {
          _latency = nullableStringAdapter.fromJson(reader)
          hasLatency = true
        }
        2 -> {
          _result = nullableStringAdapter.fromJson(reader)
          hasResult = true
        }
        3 -> {
          _studentResponse = nullableStringAdapter.fromJson(reader)
          hasStudentResponse = true
        }
        4 -> {
          _time = nullableStringAdapter.fromJson(reader)
          hasTime = true
        }
        5 -> {
          _type = nullableStringAdapter.fromJson(reader)
          hasType = true
        }
        6 -> {
          _weighting = nullableStringAdapter.fromJson(reader)
          hasWeighting = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Properties whose keys were absent keep their defaults; explicit nulls are still assigned.
    val _result1 = InteractionsJson()
    if (hasId) {
      _result1.id = _id
    }
    if (hasLatency) {
      _result1.latency = _latency
    }
    // The JSON key result fills label; for {"result":"pass"}, label becomes "pass".
    if (hasResult) {
      _result1.label = _result
    }
    if (hasStudentResponse) {
      // student_response fills slug.
      _result1.slug = _studentResponse
    }
    if (hasTime) {
      _result1.time = _time
    }
    if (hasType) {
      _result1.type = _type
    }
    if (hasWeighting) {
      _result1.weighting = _weighting
    }
    return _result1
  }

  /**
   * Writes all seven names in key order; nulls appear as JSON null or are dropped according to the
   * writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: InteractionsJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("latency")
    nullableStringAdapter.toJson(writer, value_.latency)
    writer.name("result")
    nullableStringAdapter.toJson(writer, value_.label)
    writer.name("student_response")
    nullableStringAdapter.toJson(writer, value_.slug)
    writer.name("time")
    nullableStringAdapter.toJson(writer, value_.time)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("weighting")
    nullableStringAdapter.toJson(writer, value_.weighting)
    writer.endObject()
  }

  /**
   * 38 is the length of "GeneratedJsonAdapter(InteractionsJson)": 21 + 16 + 1.
   */
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("InteractionsJson").append(')')
  }
}
