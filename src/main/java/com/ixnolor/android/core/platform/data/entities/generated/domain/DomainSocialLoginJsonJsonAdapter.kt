/*
 * Maps DomainSocialLoginJson to and from a JSON object of three nullable booleans: "facebook",
 * "google" and "linkedin". fromJson reads them in one pass with a presence flag per key, then
 * assigns the flagged ones to a new DomainSocialLoginJson. toJson writes the three keys in that
 * same order.
 */
package com.ixnolor.android.core.platform.data.entities.generated.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DomainSocialLoginJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DomainSocialLoginJson>() {  
  private val options: JsonReader.Options = JsonReader.Options.of("facebook", "google", "linkedin")
  
  /**
   * A single Boolean adapter, built on the object type so that JSON null is accepted, serves all
   * three keys.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
      "facebook")

  override fun fromJson(reader: JsonReader): DomainSocialLoginJson {
    // The unnumbered pair belongs to facebook, suffix 0 to google and suffix 1 to linkedin,
    // following option indices 0, 1 and 2.
    var booleanValue: Boolean? = null
    var booleanSet: Boolean = false
    var booleanValue0: Boolean? = null
    var booleanSet0: Boolean = false
    var booleanValue1: Boolean? = null
    var booleanSet1: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          booleanValue = nullableBooleanAdapter.fromJson(reader)
          booleanSet = true
        }
        1 -> {
          booleanValue0 = nullableBooleanAdapter.fromJson(reader)
          booleanSet0 = true
        }
        2 -> {
          booleanValue1 = nullableBooleanAdapter.fromJson(reader)
          booleanSet1 = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = DomainSocialLoginJson()
    // With {"google":true,"google":false}, the second value overwrites the first, so google ends
    // false and facebook and linkedin keep their defaults.
    if (booleanSet) {
      result.facebook = booleanValue
    }
    if (booleanSet0) {
      result.google = booleanValue0
    }
    if (booleanSet1) {
      result.linkedin = booleanValue1
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: DomainSocialLoginJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("facebook")
    nullableBooleanAdapter.toJson(writer, value_.facebook)
    writer.name("google")
    nullableBooleanAdapter.toJson(writer, value_.google)
    writer.name("linkedin")
    nullableBooleanAdapter.toJson(writer, value_.linkedin)
    writer.endObject()
  }

  override fun toString(): String =
      buildString(43) {
          append("GeneratedJsonAdapter(DomainSocialLoginJson)")
      }.toString()
}
