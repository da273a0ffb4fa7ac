/*
 * Maps UserCredentialsJson to and from an empty JSON object. With no names in options, selectName
 * yields -1 for every key, so fromJson skips all members and returns a fresh default instance.
 * toJson writes only an empty object.
 */
package com.ixnolor.android.core.platform.data.entities.generated.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class UserCredentialsJsonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UserCredentialsJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of()

  public override fun fromJson(reader: JsonReader): UserCredentialsJson {
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Input content never reaches the result; an object with any members gives an equally empty
    // instance.
    return UserCredentialsJson()
  }

  public override fun toJson(writer: JsonWriter, value_: UserCredentialsJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("UserCredentialsJson").append(')') }
}
