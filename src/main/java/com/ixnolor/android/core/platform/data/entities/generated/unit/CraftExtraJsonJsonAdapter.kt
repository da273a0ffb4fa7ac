/*
 * Reads and writes CraftExtraJson as a JSON object with the keys "state" and "status", the latter
 * holding the code property. fromJson records which keys were present and assigns only those to a
 * newly constructed object, so absent keys keep their defaults. toJson always writes both keys.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class CraftExtraJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CraftExtraJson>() {
  /**
   * Index 0 is "state" and index 1 is "status", and the when branches in fromJson rely on this
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("state", "status")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "state")

  public override fun fromJson(reader: JsonReader): CraftExtraJson {
    reader.beginObject()
    var state: String? = null
    var code: String? = null
    var state_set = 0
    var code_set = 0
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> { state = nullableStringAdapter.fromJson(reader); state_set = 1 }
        // The "status" key feeds code, matching the @Json name on CraftExtraJson.
        1 -> { code = nullableStringAdapter.fromJson(reader); code_set = 1 }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Assignment waits until the closing brace has been read, so an explicit null overwrites a
    // default but an absent key does not.
    val result = CraftExtraJson()
    if (state_set != 0) result.state = state
    if (code_set != 0) result.code = code
    return result
  }

  public override fun toJson(writer: JsonWriter, value_: CraftExtraJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("state")
    nullableStringAdapter.toJson(writer, value_.state)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.endObject()
  }

  /**
   * The capacity of 36 fits "GeneratedJsonAdapter(" (21 characters), "CraftExtraJson" (14) and ')'
   * (1).
   */
  public override fun toString(): String = buildString(36) { append("GeneratedJsonAdapter(").append("CraftExtraJson").append(')') }
}
