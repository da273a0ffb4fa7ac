/*
 * Converts ILTRegistrationResponseJson to and from a JSON object of six keys. Two of them, "error"
 * and "registration", are nested objects handed to the Moshi adapters for ILTRegistrationErrorJson
 * and ILTRegistrationJson. The others are an ILTRegistrationAction, two Ints and a Boolean.
 * fromJson gathers values in locals and copies onto a new instance only those whose key appeared;
 * toJson writes all six keys in the options order.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.ixnolor.android.core.domain.entities.unit.ILTRegistrationAction

class ILTRegistrationResponseJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ILTRegistrationResponseJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("error",
      "registration",
      "action",
      "event_id",
      "success",
      "unit_id")

  /**
   * Nested adapters are looked up once, when this adapter is constructed, and reused for every
   * fromJson and toJson call.
   */
  private val nullableILTRegistrationErrorJsonAdapter: JsonAdapter<ILTRegistrationErrorJson?> =
      moshi.adapter(ILTRegistrationErrorJson::class.java, emptySet(), "_error")

  private val nullableILTRegistrationJsonAdapter: JsonAdapter<ILTRegistrationJson?> =
      moshi.adapter(ILTRegistrationJson::class.java, emptySet(), "_registration")

  private val nullableILTRegistrationActionAdapter: JsonAdapter<ILTRegistrationAction?> =
      moshi.adapter(ILTRegistrationAction::class.java, emptySet(), "action")

  /**
   * Shared by event_id and unit_id.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "event_id")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "success")

  override fun fromJson(reader: JsonReader): ILTRegistrationResponseJson {
    var _error: ILTRegistrationErrorJson? = null
    var _registration: ILTRegistrationJson? = null
    var action: ILTRegistrationAction? = null
    var eventId: Int? = null
    var success: Boolean? = null
    var unitId: Int? = null
    var _error_set = false
    var _registration_set = false
    var action_set = false
    var eventId_set = false
    var success_set = false
    var unitId_set = false

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName maps a key to its position in options: 0 error, 1 registration, 2 action, 3
      // event_id, 4 success, 5 unit_id. For example, {"success":true,"unit_id":7} runs only
      // branches 4 and 5, so error, registration, action and eventId are never assigned on the
      // result.
      when (reader.selectName(options)) {
        0 -> {

            // A JSON null here yields a null error but still sets _error_set, so result.error is
            // assigned null instead of being left at its default.
            _error = nullableILTRegistrationErrorJsonAdapter.fromJson(reader)
          _error_set = true
        }
        1 -> {

            _registration = nullableILTRegistrationJsonAdapter.fromJson(reader)
          _registration_set = true
        }
        2 -> {

            action = nullableILTRegistrationActionAdapter.fromJson(reader)
          action_set = true
        }
        3 -> {

            eventId = nullableIntAdapter.fromJson(reader)
          eventId_set = true
        }
        4 -> {

            success = nullableBooleanAdapter.fromJson(reader)
          success_set = true
        }
        5 -> {

            unitId = nullableIntAdapter.fromJson(reader)
          unitId_set = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes a whole nested object or array, so an unknown key of any shape is
          // dropped without disturbing the loop.
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    val result = ILTRegistrationResponseJson()


    if(_error_set) {
      result.error = _error
    }

    if(_registration_set) {
      result.registration = _registration
    }

    if(action_set) {
      result.action = action
    }

    if(eventId_set) {
      result.eventId = eventId
    }

    if(success_set) {
      result.success = success
    }

    if(unitId_set) {
      result.unitId = unitId
    }



    return result
  }

  /**
   * Throws on a null object; wrapping the adapter with nullSafe() handles null instead.
   */
  override fun toJson(writer: JsonWriter, value: ILTRegistrationResponseJson?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The writer's serializeNulls setting decides whether a null error or registration is written
    // as JSON null or left out.
    writer.name("error")
    nullableILTRegistrationErrorJsonAdapter.toJson(writer, value.error)

    writer.name("registration")
    nullableILTRegistrationJsonAdapter.toJson(writer, value.registration)

    writer.name("action")
    nullableILTRegistrationActionAdapter.toJson(writer, value.action)

    writer.name("event_id")
    nullableIntAdapter.toJson(writer, value.eventId)

    writer.name("success")
    nullableBooleanAdapter.toJson(writer, value.success)

    writer.name("unit_id")
    nullableIntAdapter.toJson(writer, value.unitId)

    writer.endObject()
  }

  override fun toString(): String = buildString(49) {
    append("GeneratedJsonAdapter(ILTRegistrationResponseJson)")
  }
}
