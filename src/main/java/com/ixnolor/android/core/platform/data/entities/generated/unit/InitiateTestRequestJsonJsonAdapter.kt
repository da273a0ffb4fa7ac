/*
 * Converts InitiateTestRequestJson to and from a JSON object with the keys units and
 * handle_attempts_on_initiate. fromJson collects both values, then copies them onto a default
 * instance, keeping the defaults for missing keys. toJson writes only _units and the flag. The
 * property units is never read or written here.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util as RealmObjectContext

public class InitiateTestRequestJsonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<InitiateTestRequestJson>() {
  /**
   * selectName returns 0 for units and 1 for handle_attempts_on_initiate.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("units", "handle_attempts_on_initiate")

  /**
   * The parameterized type makes Moshi supply a list adapter that reads each element as
   * InitiateTestJson.
   */
  private val mutableListOfInitiateTestJsonAdapter:
      JsonAdapter<List<InitiateTestJson>> = moshi.adapter(Types.newParameterizedType(MutableList::class.java,
      InitiateTestJson::class.java), emptySet(), "_units")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "handle_attempts_on_initiate")

  override fun fromJson(reader: JsonReader): InitiateTestRequestJson {
    // Neither local needs a has-flag: both properties are non-null, so null can only mean the key
    // was absent.
    var _units: List<InitiateTestJson>? = null
    var _handleAttemptsOnInitiate: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null list is rejected with a JsonDataException rather than stored.
          _units = mutableListOfInitiateTestJsonAdapter.fromJson(reader) ?:
              throw RealmObjectContext.unexpectedNull("_units", "units", reader)
        }
        1 -> {
          _handleAttemptsOnInitiate = booleanAdapter.fromJson(reader) ?:
              throw RealmObjectContext.unexpectedNull("handle_attempts_on_initiate", "handle_attempts_on_initiate",
                  reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val _result = InitiateTestRequestJson()
    // For {"units":[]} the result has an empty list and handleAttemptsOnInitiate false, its
    // default.
    _result._units = _units ?: _result._units
    _result.handleAttemptsOnInitiate =
        _handleAttemptsOnInitiate ?: _result.handleAttemptsOnInitiate
    return _result
  }

  override fun toJson(writer: JsonWriter, value_: InitiateTestRequestJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("units")
    mutableListOfInitiateTestJsonAdapter.toJson(writer, value_._units)
    writer.name("handle_attempts_on_initiate")
    booleanAdapter.toJson(writer, value_.handleAttemptsOnInitiate)
    writer.endObject()
  }

  /**
   * 45 is the length of "GeneratedJsonAdapter(InitiateTestRequestJson)": 21 + 23 + 1.
   */
  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("InitiateTestRequestJson").append(')')
  }
}
