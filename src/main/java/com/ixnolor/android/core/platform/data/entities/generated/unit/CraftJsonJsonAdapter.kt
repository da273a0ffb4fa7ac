/*
 * Maps CraftJson to and from a JSON object whose single known key, "published_url", holds the
 * title property, and skips any other keys when reading. A key that is present, even with null,
 * overwrites title, while an absent key leaves the constructor's default.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class CraftJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CraftJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("published_url")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "published_url")

  public override fun fromJson(reader: JsonReader): CraftJson {
    reader.beginObject()
    var title: String? = null
    var title_set = 0
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> { title = nullableStringAdapter.fromJson(reader); title_set = 1 }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = CraftJson()
    if (title_set != 0) result.title = title
    return result
  }

  public override fun toJson(writer: JsonWriter, value_: CraftJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("published_url")
    // toJson always writes "published_url", passing a null title to the nullable String adapter.
    nullableStringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }

  /**
   * The capacity of 31 is 21 characters for "GeneratedJsonAdapter(", 9 for "CraftJson" and 1 for
   * ')'.
   */
  public override fun toString(): String = buildString(31) { append("GeneratedJsonAdapter(").append("CraftJson").append(')') }
}
