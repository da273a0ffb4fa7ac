/*
 * Converts InstructorReplyJson to and from a JSON object with the keys comments, grade and
 * graded_timestamp. Each key maps to a property with a different name: comments to fileName, grade
 * to rank, graded_timestamp to size. fromJson assigns only keys that appear, and toJson writes the
 * same mapping back.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class InstructorReplyJsonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<InstructorReplyJson>() {
  /**
   * Indexes: 0 comments, 1 grade, 2 graded_timestamp.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("comments", "grade", "graded_timestamp")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "comments")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "grade")

  /**
   * The boxed Long type lets graded_timestamp be JSON null.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "graded_timestamp")

  /**
   * Every property is nullable, so each key gets a has-flag to tell an explicit null from an
   * absent key.
   */
  override fun fromJson(reader: JsonReader): InstructorReplyJson {
    var _comments: String? = null
    var hasComments = false
    var _grade: Int? = null
    var hasGrade = false
    var _gradedTimestamp: Long? = null
    var hasGradedTimestamp = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          _comments = nullableStringAdapter.fromJson(reader)
          hasComments = true
        }
        1 -> {
          _grade = nullableIntAdapter.fromJson(reader)
          hasGrade = true
        }
        2 -> {
          _gradedTimestamp = nullableLongAdapter.fromJson(reader)
          hasGradedTimestamp = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val _result = InstructorReplyJson()
    if (hasComments) {
      _result.fileName = _comments
    }
    // For {"grade":7} the result has rank 7, while fileName and size stay null.
    if (hasGrade) {
      _result.rank = _grade
    }
    if (hasGradedTimestamp) {
      _result.size = _gradedTimestamp
    }
    return _result
  }

  override fun toJson(writer: JsonWriter, value_: InstructorReplyJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("comments")
    nullableStringAdapter.toJson(writer, value_.fileName)
    writer.name("grade")
    nullableIntAdapter.toJson(writer, value_.rank)
    writer.name("graded_timestamp")
    nullableLongAdapter.toJson(writer, value_.size)
    writer.endObject()
  }

  /**
   * 41 is the length of "GeneratedJsonAdapter(InstructorReplyJson)": 21 + 19 + 1.
   */
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("InstructorReplyJson").append(')')
  }
}
