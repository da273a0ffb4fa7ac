/*
 * Reads and writes TermsAcceptanceResponseJson as a one-key JSON object, accepted, via a nullable
 * boolean adapter. Other keys are skipped on read, and only true, false or null is accepted under
 * the key without failing.
 */
package com.ixnolor.android.core.platform.data.entities.generated.user.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TermsAcceptanceResponseJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TermsAcceptanceResponseJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("accepted")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "accepted")

  override fun fromJson(reader: JsonReader): TermsAcceptanceResponseJson {
    var accepted: Boolean? = null

    reader.beginObject()
    // A repeated accepted key is read again and the last value wins; acceptedSet only decides
    // whether the value is copied onto the new instance.
    var acceptedSet: Boolean = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          accepted = nullableBooleanAdapter.fromJson(reader)
          acceptedSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TermsAcceptanceResponseJson().apply {
      if (acceptedSet) {
        this.accepted = accepted
      }
    }
  }

  override fun toJson(writer: JsonWriter, value: TermsAcceptanceResponseJson?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("accepted")
    nullableBooleanAdapter.toJson(writer, value.accepted)
    writer.endObject()
  }

  /**
   * 49 is the exact output length: 21 + 27 + 1.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("TermsAcceptanceResponseJson").append(')')
    }
}
