/*
 * Converts TermsResponseJson to and from a JSON object with the keys accepted, terms and
 * terms_text. The two booleans share one nullable boolean adapter, and terms_text goes through a
 * nullable string adapter into the termsText property. Reading fills locals and presence flags,
 * then copies the present values onto a new instance after the closing brace.
 */
package com.ixnolor.android.core.platform.data.entities.generated.user.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TermsResponseJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TermsResponseJson>() {
  /**
   * The list is alphabetical, unlike the declaration order in TermsResponseJson. Branch 0 is
   * accepted, 1 is terms and 2 is terms_text, and toJson writes the keys in this same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("accepted", "terms", "terms_text")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "accepted")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "terms_text")

  override fun fromJson(reader: JsonReader): TermsResponseJson {
    var accepted: Boolean? = null
    var terms: Boolean? = null
    var termsText: String? = null

    reader.beginObject()
    var acceptedSet: Boolean = false
    var termsSet: Boolean = false
    var termsTextSet: Boolean = false
    // Unknown keys are skipped, so a reply carrying only {"accepted":true} yields accepted = true,
    // with terms and termsText left null.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          accepted = nullableBooleanAdapter.fromJson(reader)
          acceptedSet = true
        }
        1 -> {
          terms = nullableBooleanAdapter.fromJson(reader)
          termsSet = true
        }
        2 -> {
          termsText = nullableStringAdapter.fromJson(reader)
          termsTextSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TermsResponseJson().apply {
      if (acceptedSet) {
        this.accepted = accepted
      }
      if (termsSet) {
        this.terms = terms
      }
      if (termsTextSet) {
        this.termsText = termsText
      }
    }
  }

  /**
   * A null property is written as JSON null under its key, so the writer's serializeNulls setting
   * decides whether it appears.
   */
  override fun toJson(writer: JsonWriter, value: TermsResponseJson?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("accepted")
    nullableBooleanAdapter.toJson(writer, value.accepted)
    writer.name("terms")
    nullableBooleanAdapter.toJson(writer, value.terms)
    writer.name("terms_text")
    nullableStringAdapter.toJson(writer, value.termsText)
    writer.endObject()
  }

  /**
   * 39 = 21 + 17 + 1 characters.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("TermsResponseJson").append(')')
    }
}
