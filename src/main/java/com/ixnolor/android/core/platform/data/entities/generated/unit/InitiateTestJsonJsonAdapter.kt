/*
 * Converts InitiateTestJson to and from a JSON object with the keys id, password and
 * test_evidence_id. fromJson reads each known key into a local variable, then builds a default
 * InitiateTestJson and overwrites only what the JSON supplied. toJson names all three keys on
 * every call. The member adapters are obtained once from the Moshi instance at construction and
 * reused for each call.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as RealmObjectContext

public class InitiateTestJsonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<InitiateTestJson>() {
  /**
   * The list order fixes the indexes selectName returns (0 id, 1 password, 2 test_evidence_id), so
   * reordering it means renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "password", "test_evidence_id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "password")

  /**
   * javaObjectType is the boxed Integer, whose adapter accepts JSON null, unlike the primitive
   * Int::class.java used for id.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "test_evidence_id")

  override fun fromJson(reader: JsonReader): InitiateTestJson {
    // _id needs no has-flag because a parsed id is never null, so null here can only mean the key
    // was absent.
    var _id: Int? = null
    var _password: String? = null
    // The flags separate an explicit JSON null, which is assigned, from a missing key, which
    // leaves the default untouched.
    var hasPassword = false
    var _test_evidence_id: Int? = null
    var hasTest_evidence_id = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for id stops parsing with a JsonDataException naming the property and key.
          _id = intAdapter.fromJson(reader) ?: throw RealmObjectContext.unexpectedNull("id", "id", reader)
        }
        1 -> {
          _password = nullableStringAdapter.fromJson(reader)
          hasPassword = true
        }
        2 -> {
          _test_evidence_id = nullableIntAdapter.fromJson(reader)
          hasTest_evidence_id = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"id":5} the result has id 5 while password and testEvidenceId keep the class defaults.
    val _result = InitiateTestJson()
    _result.id = _id ?: _result.id
    if (hasPassword) {
      _result.password = _password
    }
    if (hasTest_evidence_id) {
      _result.testEvidenceId = _test_evidence_id
    }
    return _result
  }

  override fun toJson(writer: JsonWriter, value_: InitiateTestJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("password")
    nullableStringAdapter.toJson(writer, value_.password)
    writer.name("test_evidence_id")
    nullableIntAdapter.toJson(writer, value_.testEvidenceId)
    writer.endObject()
  }

  /**
   * 38 is the exact length of "GeneratedJsonAdapter(InitiateTestJson)": 21 + 16 + 1.
   */
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("InitiateTestJson").append(')')
  }
}
