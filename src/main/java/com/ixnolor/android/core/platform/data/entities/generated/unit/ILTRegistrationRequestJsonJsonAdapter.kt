/*
 * Converts ILTRegistrationRequestJson to and from a JSON object with "action", "event_id" and
 * "unit_id", using Moshi-provided adapters for the ILTRegistrationAction type and for boxed Int.
 * fromJson reads into locals and assigns to a new instance only the keys it found, while toJson
 * writes all three keys in a fixed order.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.ixnolor.android.core.domain.entities.unit.ILTRegistrationAction

class ILTRegistrationRequestJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ILTRegistrationRequestJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("action",
      "event_id",
      "unit_id")

  private val nullableILTRegistrationActionAdapter: JsonAdapter<ILTRegistrationAction?> =
      moshi.adapter(ILTRegistrationAction::class.java, emptySet(), "action")

  /**
   * One Int? adapter reads and writes both event_id and unit_id; the "event_id" string is only the
   * name given to Moshi for this lookup and does not restrict which key it handles.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "event_id")

  override fun fromJson(reader: JsonReader): ILTRegistrationRequestJson {
    var action: ILTRegistrationAction? = null
    var eventId: Int? = null
    var unitId: Int? = null
    var action_set = false
    var eventId_set = false
    var unitId_set = false

    reader.beginObject()
    while (reader.hasNext()) {
      // Indices follow the options list: 0 is action, 1 is event_id and 2 is unit_id. A key
      // outside the list yields -1 and is dropped together with its value, including nested
      // objects.
      when (reader.selectName(options)) {
        0 -> {

            action = nullableILTRegistrationActionAdapter.fromJson(reader)
          action_set = true
        }
        1 -> {

            eventId = nullableIntAdapter.fromJson(reader)
          eventId_set = true
        }
        2 -> {

            unitId = nullableIntAdapter.fromJson(reader)
          unitId_set = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // Fields whose keys were absent keep whatever ILTRegistrationRequestJson's no-argument
    // constructor gives them.
    val result = ILTRegistrationRequestJson()


    if(action_set) {
      result.action = action
    }

    if(eventId_set) {
      result.eventId = eventId
    }

    if(unitId_set) {
      result.unitId = unitId
    }



    return result
  }

  override fun toJson(writer: JsonWriter, value: ILTRegistrationRequestJson?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("action")
    nullableILTRegistrationActionAdapter.toJson(writer, value.action)

    writer.name("event_id")
    nullableIntAdapter.toJson(writer, value.eventId)

    writer.name("unit_id")
    nullableIntAdapter.toJson(writer, value.unitId)

    writer.endObject()
  }

  override fun toString(): String = buildString(48) {
    append("GeneratedJsonAdapter(ILTRegistrationRequestJson)")
  }
}
