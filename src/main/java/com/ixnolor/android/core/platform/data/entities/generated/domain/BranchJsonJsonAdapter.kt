/*
 * Maps BranchJson to and from a JSON object with the keys id, language, name, status and url.
 * fromJson records each value it reads together with a flag saying the key was present. It then
 * creates a BranchJson with its no-argument constructor and assigns only the flagged values, so
 * missing keys keep the defaults declared in BranchJson. toJson writes the same five keys in a
 * fixed order. The displayName and description fields are neither read nor written, so after
 * parsing they stay null.
 */
package com.ixnolor.android.core.platform.data.entities.generated.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.ixnolor.android.core.domain.entities.domain.BranchStatus

class BranchJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BranchJson>() {  
  /**
   * Each name's position is the number the when in fromJson matches on, so reordering this list
   * means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "language", "name", "status",
      "url")
  
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "id")

  /**
   * One String adapter instance serves language, name and url alike.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "language")

  private val nullableBranchStatusAdapter: JsonAdapter<BranchStatus?> =
      moshi.adapter(BranchStatus::class.java, emptySet(), "status")

  override fun fromJson(reader: JsonReader): BranchJson {
    var idValue: Int? = null
    var idSet: Boolean = false
    var languageValue: String? = null
    var languageSet: Boolean = false
    var nameValue: String? = null
    var nameSet: Boolean = false
    var statusValue: BranchStatus? = null
    var statusSet: Boolean = false
    var urlValue: String? = null
    var urlSet: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A null id fails the read, while a missing id leaves the default 0. So {"name":"main"}
          // yields id 0, name "main", and null language, status and url.
          idValue = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          idSet = true
        }
        1 -> {
          languageValue = nullableStringAdapter.fromJson(reader)
          languageSet = true
        }
        2 -> {
          nameValue = nullableStringAdapter.fromJson(reader)
          nameSet = true
        }
        3 -> {
          statusValue = nullableBranchStatusAdapter.fromJson(reader)
          statusSet = true
        }
        4 -> {
          urlValue = nullableStringAdapter.fromJson(reader)
          urlSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = BranchJson()
    if (idSet) {
      result.id = idValue ?: result.id
    }
    if (languageSet) {
      result.language = languageValue
    }
    if (nameSet) {
      result.name = nameValue
    }
    if (statusSet) {
      result.status = statusValue
    }
    if (urlSet) {
      result.url = urlValue
    }
    return result
  }

  /**
   * Only a null BranchJson is rejected. Null fields are passed to their adapters and are either
   * written as null or dropped, depending on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: BranchJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("language")
    nullableStringAdapter.toJson(writer, value_.language)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("status")
    nullableBranchStatusAdapter.toJson(writer, value_.status)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }

  override fun toString(): String =
      buildString(32) {
          append("GeneratedJsonAdapter(BranchJson)")
      }.toString()
}
