/*
 * Converts ILTRegistrationJson to and from a JSON object with the keys "registered" and
 * "registered_timestamp", passing each value to a boxed Boolean or Long adapter obtained from the
 * Moshi instance at construction. fromJson gathers values into locals, then copies only the keys
 * that appeared onto a newly constructed object; toJson always writes both keys in a fixed order.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ILTRegistrationJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ILTRegistrationJson>() {
  /**
   * The position of each name is what selectName returns, so it must match the when branches in
   * fromJson: 0 is "registered" and 1 is "registered_timestamp".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("registered",
      "registered_timestamp")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "registered")

  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "registered_timestamp")

  override fun fromJson(reader: JsonReader): ILTRegistrationJson {
    var registered: Boolean? = null
    var registeredTimestamp: Long? = null
    // These flags separate a missing key from a key present with a null value, so only keys that
    // appeared overwrite the object's defaults; a repeated key is read again and its last value
    // wins.
    var registered_set = false
    var registeredTimestamp_set = false


    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {

          registered = nullableBooleanAdapter.fromJson(reader)
          registered_set = true
        }
        1 -> {

          registeredTimestamp = nullableLongAdapter.fromJson(reader)
          registeredTimestamp_set = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    val result = ILTRegistrationJson()


    if(registered_set) {
      result.registered = registered
    }

    if(registeredTimestamp_set) {
      result.registeredTimestamp = registeredTimestamp
    }



    return result
  }

  /**
   * A null object throws instead of producing JSON null; nullSafe() wraps the adapter so it
   * accepts null.
   */
  override fun toJson(writer: JsonWriter, value: ILTRegistrationJson?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("registered")
    nullableBooleanAdapter.toJson(writer, value.registered)

    writer.name("registered_timestamp")
    nullableLongAdapter.toJson(writer, value.registeredTimestamp)

    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
    append("GeneratedJsonAdapter(ILTRegistrationJson)")
  }
}
