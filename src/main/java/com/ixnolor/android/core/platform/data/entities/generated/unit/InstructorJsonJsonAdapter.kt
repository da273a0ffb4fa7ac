/*
 * Converts InstructorJson to and from a JSON object with five keys. fromJson reads each value into
 * a local with a presence flag, then copies only the supplied values onto a default instance. The
 * JSON key id fills instructorId. toJson writes the same five keys in the same order, so output
 * uses the names input expects.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as RealmObjectContext

public class InstructorJsonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<InstructorJson>() {
  /**
   * The keys are in alphabetical order, giving indexes 0 avatar_url, 1 id, 2 name, 3
   * name_formatted, 4 surname.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("avatar_url", "id", "name", "name_formatted", "surname")

  /**
   * This one String adapter serves all four string keys; the name passed is only the first of
   * them.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "avatar_url")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "id")

  override fun fromJson(reader: JsonReader): InstructorJson {
    var _avatarUrl: String? = null
    var hasAvatarUrl = false
    // id has no flag because a parsed id is never null, so null here means the key was absent.
    var _id: Int? = null
    var _name: String? = null
    var hasName = false
    var _nameFormatted: String? = null
    var hasNameFormatted = false
    var _surname: String? = null
    var hasSurname = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          _avatarUrl = nullableStringAdapter.fromJson(reader)
          hasAvatarUrl = true
        }
        1 -> {
          // A JSON null id raises a JsonDataException instead of defaulting.
          _id = intAdapter.fromJson(reader) ?: throw RealmObjectContext.unexpectedNull("id", "id", reader)
        }
        2 -> {
          _name = nullableStringAdapter.fromJson(reader)
          hasName = true
        }
        3 -> {
          _nameFormatted = nullableStringAdapter.fromJson(reader)
          hasNameFormatted = true
        }
        4 -> {
          _surname = nullableStringAdapter.fromJson(reader)
          hasSurname = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val _result = InstructorJson()
    if (hasAvatarUrl) {
      _result.avatarUrl = _avatarUrl
    }
    // Input without id leaves instructorId at 0; {"id":12} sets it to 12.
    _result.instructorId = _id ?: _result.instructorId
    // With the flag set, an explicit null is assigned; a missing key leaves the property at its
    // default.
    if (hasName) {
      _result.name = _name
    }
    if (hasNameFormatted) {
      _result.nameFormatted = _nameFormatted
    }
    if (hasSurname) {
      _result.surname = _surname
    }
    return _result
  }

  override fun toJson(writer: JsonWriter, value_: InstructorJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("avatar_url")
    nullableStringAdapter.toJson(writer, value_.avatarUrl)
    writer.name("id")
    // instructorId goes out under the key id, which fromJson reads back into instructorId.
    intAdapter.toJson(writer, value_.instructorId)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("name_formatted")
    nullableStringAdapter.toJson(writer, value_.nameFormatted)
    writer.name("surname")
    nullableStringAdapter.toJson(writer, value_.surname)
    writer.endObject()
  }

  /**
   * 36 is the length of "GeneratedJsonAdapter(InstructorJson)": 21 + 14 + 1.
   */
  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("InstructorJson").append(')')
  }
}
