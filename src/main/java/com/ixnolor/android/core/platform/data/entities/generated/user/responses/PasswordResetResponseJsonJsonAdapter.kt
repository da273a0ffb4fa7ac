/*
 * Reads and writes PasswordResetResponseJson as a JSON object with one key, success, through a
 * nullable boolean adapter. Unknown keys are skipped on read, and writing passes success to the
 * writer even when it is null.
 */
package com.ixnolor.android.core.platform.data.entities.generated.user.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PasswordResetResponseJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PasswordResetResponseJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("success")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "success")

  override fun fromJson(reader: JsonReader): PasswordResetResponseJson {
    var success: Boolean? = null

    reader.beginObject()
    // Records that the key was present, so an explicit "success":null still assigns null, while an
    // absent key leaves the default untouched. With a null default, both cases end as null.
    var successSet: Boolean = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          success = nullableBooleanAdapter.fromJson(reader)
          successSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PasswordResetResponseJson().apply {
      if (successSet) {
        this.success = success
      }
    }
  }

  override fun toJson(writer: JsonWriter, value: PasswordResetResponseJson?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    nullableBooleanAdapter.toJson(writer, value.success)
    writer.endObject()
  }

  /**
   * 47 is the exact length: 21 + 25 characters of the class name + 1.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("PasswordResetResponseJson").append(')')
    }
}
