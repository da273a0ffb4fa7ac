/*
 * Converts PrerequisiteJson to and from a JSON object whose keys course_id, course_name and
 * rule_set fill prerequisiteId, title and order. Reading walks the object key by key, holds each
 * value in a local, then copies only the keys that were present onto a fresh PrerequisiteJson.
 * Writing emits all three keys in a fixed order.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PrerequisiteJsonJsonAdapter(moshi: Moshi) : JsonAdapter<PrerequisiteJson>() {
  /**
   * selectName returns a key's position in this list, so this order must match the when branches
   * in fromJson: 0 is course_id, 1 is course_name and 2 is rule_set.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("course_id", "course_name",
      "rule_set")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "course_id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "course_name")

  override fun fromJson(reader: JsonReader): PrerequisiteJson {
    var prerequisiteId: Int? = null
    var title: String? = null
    var order: Int? = null
    reader.beginObject()
    var prerequisiteIdSet: Boolean = false
    var titleSet: Boolean = false
    var orderSet: Boolean = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          prerequisiteId = nullableIntAdapter.fromJson(reader)
          prerequisiteIdSet = true
        }
        1 -> {
          title = nullableStringAdapter.fromJson(reader)
          titleSet = true
        }
        2 -> {
          order = nullableIntAdapter.fromJson(reader)
          orderSet = true
        }
        -1 -> {
          // An unknown key gives -1 and is skipped whole, both name and value, so
          // {"course_id":5,"extra":1} yields prerequisiteId 5 and ignores extra.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = PrerequisiteJson()
    // The Set flags separate an absent key from an explicit null, so a missing key leaves the
    // property at whatever PrerequisiteJson's constructor gave it.
    if (prerequisiteIdSet) {
      result.prerequisiteId = prerequisiteId
    }
    if (titleSet) {
      result.title = title
    }
    if (orderSet) {
      result.order = order
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: PrerequisiteJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("course_id")
    nullableIntAdapter.toJson(writer, value_.prerequisiteId)
    writer.name("course_name")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("rule_set")
    nullableIntAdapter.toJson(writer, value_.order)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("PrerequisiteJson").append(')') }
}
