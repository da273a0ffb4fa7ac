/*
 * Converts ObjectivesJson to and from a JSON object with the keys score, id and status. The nested
 * score object is handled by the ScoreJson adapter obtained from Moshi, and status maps to the
 * property code. fromJson assigns only the keys present, and toJson writes all three back under
 * the same names.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ObjectivesJsonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ObjectivesJson>() {
  /**
   * Indexes: 0 score, 1 id, 2 status.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("score", "id", "status")

  /**
   * The nested score object is delegated to the ScoreJson adapter, and a JSON null yields a null
   * _score.
   */
  private val nullableScoreJsonAdapter: JsonAdapter<ScoreJson?> =
      moshi.adapter(ScoreJson::class.java, emptySet(), "_score")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "id")

  override fun fromJson(reader: JsonReader): ObjectivesJson {
    var _score: ScoreJson? = null
    var hasScore = false
    var _id: String? = null
    var hasId = false
    var _status: String? = null
    var hasStatus = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          _score = nullableScoreJsonAdapter.fromJson(reader)
          hasScore = true
        }
        1 -> {
          _id = nullableStringAdapter.fromJson(reader)
          hasId = true
        }
        2 -> {
          _status = nullableStringAdapter.fromJson(reader)
          hasStatus = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val _result = ObjectivesJson()
    // An explicit "score": null is assigned, while a missing score leaves _score at its default.
    if (hasScore) {
      _result._score = _score
    }
    if (hasId) {
      _result.id = _id
    }
    // status fills code; for {"status":"done"}, code becomes "done".
    if (hasStatus) {
      _result.code = _status
    }
    return _result
  }

  override fun toJson(writer: JsonWriter, value_: ObjectivesJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("score")
    nullableScoreJsonAdapter.toJson(writer, value_._score)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("status")
    // code goes out under status, mirroring fromJson.
    nullableStringAdapter.toJson(writer, value_.code)
    writer.endObject()
  }

  /**
   * 36 is the length of "GeneratedJsonAdapter(ObjectivesJson)": 21 + 14 + 1.
   */
  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ObjectivesJson").append(')')
  }
}
