/*
 * Reads a JSON object with "message" and "success" keys into a SingleMessageResponseJson and
 * writes one back out. fromJson walks the keys once and skips unknown ones. It then builds the
 * result with the no-arg constructor and copies in only what was present. toJson always writes
 * both keys, message first.
 */
package com.ixnolor.android.core.platform.data.entities.generated.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonErrors

public class SingleMessageResponseJsonJsonAdapter(moshi: Moshi) :
    JsonAdapter<SingleMessageResponseJson>() {
  /**
   * selectName gives 0 for "message", 1 for "success" and -1 for any other key, so the when
   * branches below must keep this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("message", "success")

  private val nullableMessageJsonAdapter: JsonAdapter<MessageJson?> =
      moshi.adapter(MessageJson::class.java, emptySet(), "_message")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "success")

  public override fun fromJson(reader: JsonReader): SingleMessageResponseJson {
    var message: MessageJson? = null
    var success: Boolean? = null
    reader.beginObject()
    // Turns true once the key is read, even for "message": null, so an explicit null overwrites
    // the constructor's value while an absent key leaves it.
    var message_set: Boolean = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          message = nullableMessageJsonAdapter.fromJson(reader)
          message_set = true
        }
        1 -> success = booleanAdapter.fromJson(reader) ?:
            throw JsonErrors.unexpectedNull("success", "success", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = SingleMessageResponseJson()
    if (message_set) {
      result._message = message
    }
    // With no "success" key, success is still null here and the constructor's _success stays.
    result._success = success ?: result._success
    return result
  }

  public override fun toJson(writer: JsonWriter, `value`: SingleMessageResponseJson?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    nullableMessageJsonAdapter.toJson(writer, `value`._message)
    writer.name("success")
    booleanAdapter.toJson(writer, `value`._success)
    writer.endObject()
  }

  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("SingleMessageResponseJson").append(')') }
}
