/*
 * Converts CaptionsEntryJson to and from a JSON object with the keys file_id, label, lang and url.
 * fromJson keeps each recognised value with a flag and copies only the flagged values into a new
 * CaptionsEntryJson, skipping unknown keys. toJson writes all four keys in the same order as the
 * options list.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class CaptionsEntryJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CaptionsEntryJson>() {
  /**
   * selectName returns these indexes, so branch 0 is file_id and branch 3 is url; the list order
   * and the branches must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("file_id", "label", "lang", "url")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "file_id")

  /**
   * One nullable String adapter serves label, lang and url; the "label" argument only names the
   * field in Moshi's error messages.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "label")

  public override fun fromJson(reader: JsonReader): CaptionsEntryJson {
    var fileId: Int? = null
    var fileIdSet: Boolean = false
    var label: String? = null
    var labelSet: Boolean = false
    var lang: String? = null
    var langSet: Boolean = false
    var url: String? = null
    var urlSet: Boolean = false
    var _reader: JsonReader = reader
    _reader.beginObject()
    while (_reader.hasNext()) {
      when (_reader.selectName(options)) {
        0 -> {
          // A non-integer or out-of-range number for file_id throws JsonDataException; null is
          // allowed.
          fileId = nullableIntAdapter.fromJson(_reader)
          fileIdSet = true
        }
        1 -> {
          label = nullableStringAdapter.fromJson(_reader)
          labelSet = true
        }
        2 -> {
          lang = nullableStringAdapter.fromJson(_reader)
          langSet = true
        }
        3 -> {
          url = nullableStringAdapter.fromJson(_reader)
          urlSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          _reader.skipName()
          _reader.skipValue()
        }
      }
    }
    _reader.endObject()
    var result = CaptionsEntryJson()
    if (fileIdSet) result.file_id = fileId
    if (labelSet) result.label = label
    if (langSet) result.lang = lang
    if (urlSet) result.url = url
    return result
  }

  public override fun toJson(writer: JsonWriter, value_: CaptionsEntryJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("file_id")
    nullableIntAdapter.toJson(writer, value_.file_id)
    writer.name("label")
    nullableStringAdapter.toJson(writer, value_.label)
    writer.name("lang")
    nullableStringAdapter.toJson(writer, value_.lang)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }

  /**
   * 39 = 21 + 17 + 1, the length of GeneratedJsonAdapter(CaptionsEntryJson).
   */
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("CaptionsEntryJson").append(')') }
}
