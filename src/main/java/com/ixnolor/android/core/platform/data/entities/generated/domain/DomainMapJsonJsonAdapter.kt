/*
 * Reads and writes DomainMapJson as a JSON object with an "error" key, parsed by the ApiErrorJson
 * adapter, and a "domain" string. fromJson collects both values with presence flags and assigns
 * only those it saw onto a fresh DomainMapJson. toJson writes both keys, error first.
 */
package com.ixnolor.android.core.platform.data.entities.generated.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.ixnolor.android.core.platform.data.entities.generated.server.ApiErrorJson

class DomainMapJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DomainMapJson>() {  
  /**
   * selectName returns 0 for "error", 1 for "domain" and -1 otherwise, matching the when branches
   * below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("error", "domain")
  
  private val nullableApiErrorJsonAdapter: JsonAdapter<ApiErrorJson?> =
      moshi.adapter(ApiErrorJson::class.java, emptySet(), "_error")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "domain")

  override fun fromJson(reader: JsonReader): DomainMapJson {
    var apiErrorJsonValue: ApiErrorJson? = null
    var apiErrorJsonSet: Boolean = false
    var domainValue: String? = null
    var domainSet: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          apiErrorJsonValue = nullableApiErrorJsonAdapter.fromJson(reader)
          apiErrorJsonSet = true
        }
        1 -> {
          domainValue = nullableStringAdapter.fromJson(reader)
          domainSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = DomainMapJson()
    // A response such as {"domain":"x"} leaves error as whatever DomainMapJson's constructor sets,
    // while {"error":null} explicitly sets it to null.
    if (apiErrorJsonSet) {
      result.error = apiErrorJsonValue
    }
    if (domainSet) {
      result.domain = domainValue
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: DomainMapJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("error")
    nullableApiErrorJsonAdapter.toJson(writer, value_.error)
    writer.name("domain")
    nullableStringAdapter.toJson(writer, value_.domain)
    writer.endObject()
  }

  /**
   * Capacity 35 is the exact length of the returned label: 21 characters before the name, 13 for
   * DomainMapJson and 1 for the closing parenthesis.
   */
  override fun toString(): String =
      buildString(35) {
          append("GeneratedJsonAdapter(DomainMapJson)")
      }.toString()
}
