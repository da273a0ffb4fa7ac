/*
 * Converts AnswerJson to and from a JSON object with the keys key, points, text, type and value.
 * fromJson gathers each recognised value in a local, then copies only what the JSON supplied into
 * a fresh AnswerJson. toJson writes all five keys in a fixed order. The per-type adapters come
 * from Moshi once, at construction.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AnswerJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AnswerJson>() {
  /**
   * selectName returns an index into this list, so the when branches 0 to 4 depend on this order;
   * "text" gives 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("key", "points", "text", "type",
      "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "key")

  /**
   * javaObjectType requests a boxed Integer, whose adapter accepts JSON null, unlike primitive
   * int.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "points")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "text")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "type")

  public override fun fromJson(reader: JsonReader): AnswerJson {
    var key: String? = null
    var points: Int? = null
    // The Set flags separate an explicit null from an absent key, so only keys present in the JSON
    // overwrite defaults.
    var pointsSet: Boolean = false
    var text: String? = null
    var textSet: Boolean = false
    var type: Boolean? = null
    var typeSet: Boolean = false
    var value_: String? = null
    var _reader: JsonReader = reader
    _reader.beginObject()
    while (_reader.hasNext()) {
      when (_reader.selectName(options)) {
        // key and value may be absent but not null: {"key":null} throws JsonDataException, while a
        // missing key keeps the empty default. A repeated name is read again and the last value
        // wins.
        0 -> key = stringAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("key", "key",
            _reader)
        1 -> {
          points = nullableIntAdapter.fromJson(_reader)
          pointsSet = true
        }
        2 -> {
          text = nullableStringAdapter.fromJson(_reader)
          textSet = true
        }
        3 -> {
          type = nullableBooleanAdapter.fromJson(_reader)
          typeSet = true
        }
        4 -> value_ = stringAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("value__",
            "value", _reader)
        -1 -> {
          // Unknown name, skip it.
          _reader.skipName()
          _reader.skipValue()
        }
      }
    }
    _reader.endObject()
    var result = AnswerJson()
    if (key != null) result.key = key
    if (pointsSet) result.points = points
    if (textSet) result.text = text
    if (typeSet) result.type = type
    result.value = value_ ?: result.value
    return result
  }

  public override fun toJson(writer: JsonWriter, value_: AnswerJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.name("points")
    nullableIntAdapter.toJson(writer, value_.points)
    writer.name("text")
    nullableStringAdapter.toJson(writer, value_.text)
    writer.name("type")
    nullableBooleanAdapter.toJson(writer, value_.type)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }

  /**
   * 32 = 21 + 10 + 1, the length of GeneratedJsonAdapter(AnswerJson).
   */
  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("AnswerJson").append(')') }
}
