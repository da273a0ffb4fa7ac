/*
 * Converts AssignmentJson to and from a JSON object with the keys reply, comments and
 * graded_timestamp. fromJson reads each key into a local with a flag, then copies only the flagged
 * ones into a fresh AssignmentJson. The nested reply object is parsed by the adapter Moshi
 * resolves for AssignmentReplyJson. toJson writes the three keys in the same order.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class AssignmentJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AssignmentJson>() {
  /**
   * This list is not alphabetical: index 0 is reply, 1 is comments and 2 is graded_timestamp, and
   * the when branches in fromJson use those indexes.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("reply", "comments",
      "graded_timestamp")

  private val nullableAssignmentReplyJsonAdapter: JsonAdapter<AssignmentReplyJson?> =
      moshi.adapter(AssignmentReplyJson::class.java, emptySet(), "_reply")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "comments")

  /**
   * A JSON number that is not an exact whole number, such as 1.5, fails in this Long adapter; null
   * is allowed because the type is boxed.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "graded_timestamp")

  public override fun fromJson(reader: JsonReader): AssignmentJson {
    var reply: AssignmentReplyJson? = null
    var replySet: Boolean = false
    var comments: String? = null
    var commentsSet: Boolean = false
    var gradedTimestamp: Long? = null
    // Every field is nullable, so no key is required, and an explicit null is accepted and stored.
    var gradedTimestampSet: Boolean = false
    var _reader: JsonReader = reader
    _reader.beginObject()
    while (_reader.hasNext()) {
      when (_reader.selectName(options)) {
        0 -> {
          reply = nullableAssignmentReplyJsonAdapter.fromJson(_reader)
          replySet = true
        }
        1 -> {
          comments = nullableStringAdapter.fromJson(_reader)
          commentsSet = true
        }
        2 -> {
          gradedTimestamp = nullableLongAdapter.fromJson(_reader)
          gradedTimestampSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          _reader.skipName()
          _reader.skipValue()
        }
      }
    }
    _reader.endObject()
    var result = AssignmentJson()
    if (replySet) result._reply = reply
    if (commentsSet) result.comments = comments
    if (gradedTimestampSet) result.graded_timestamp = gradedTimestamp
    return result
  }

  public override fun toJson(writer: JsonWriter, value_: AssignmentJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("reply")
    nullableAssignmentReplyJsonAdapter.toJson(writer, value_._reply)
    writer.name("comments")
    nullableStringAdapter.toJson(writer, value_.comments)
    writer.name("graded_timestamp")
    nullableLongAdapter.toJson(writer, value_.graded_timestamp)
    writer.endObject()
  }

  /**
   * 36 = 21 + 14 + 1, the length of GeneratedJsonAdapter(AssignmentJson).
   */
  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("AssignmentJson").append(')') }
}
