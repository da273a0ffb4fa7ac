/*
 * Reads and writes UnitUpdateJson objects with Moshi. fromJson walks the object's keys against an
 * option table and decodes each value with a type-specific sub-adapter. It then applies the values
 * to a new UnitUpdateJson. Nullable properties use _set flags, so an absent key keeps its default.
 * The three primitive properties, course_id, id and time, reject an explicit null with an
 * exception and keep their default of 0 when absent. toJson always emits all eleven keys in a
 * fixed order.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.Types

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.ixnolor.android.core.domain.entities.unit.UnitUpdateAssignmentReplyType
import com.ixnolor.android.core.domain.entities.unit.UnitUpdateStatus
import com.squareup.moshi.internal.Util

class UnitUpdateJsonJsonAdapter(moshi: Moshi) : JsonAdapter<UnitUpdateJson>() {
  /**
   * The index of each name is the branch number used in fromJson, so the list order and the when
   * branches must change together. The total time key is spelled all lowercase, as "totaltime".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("extra", "questions", "attachment_id",
      "course_id", "id", "reply", "reply_type", "score", "status", "time",
      "totaltime")

  private val nullableExtraJsonAdapter: JsonAdapter<ExtraJson?> =
      moshi.adapter(ExtraJson::class.java, emptySet(), "_extra")

  private val nullableMutableListOfQuestionUpdateJsonAdapter:
      JsonAdapter<MutableList<QuestionUpdateJson>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, QuestionUpdateJson::class.java), emptySet(), "_questions")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "attachment_id")

  /**
   * This non-null Int adapter is used for both course_id and id.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "course_id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "reply")

  private val nullableUnitUpdateAssignmentReplyTypeAdapter:
      JsonAdapter<UnitUpdateAssignmentReplyType?> =
      moshi.adapter(UnitUpdateAssignmentReplyType::class.java, emptySet(), "reply_type")

  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "score")

  private val nullableUnitUpdateStatusAdapter: JsonAdapter<UnitUpdateStatus?> =
      moshi.adapter(UnitUpdateStatus::class.java, emptySet(), "status")

  /**
   * Non-null time uses this adapter, while the nullable totaltime uses nullableLongAdapter.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "time")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "totaltime")

  /**
   * The nullable fields track presence with _set flags. courseId, id and time have no flag,
   * because a null local already means the key was absent: a present null throws during reading
   * instead of being stored.
   */
  override fun fromJson(reader: JsonReader): UnitUpdateJson {
    var extra: ExtraJson? = null
    var questions: MutableList<QuestionUpdateJson>? = null
    var attachmentId: Int? = null
    var courseId: Int? = null
    var id: Int? = null
    var reply: String? = null
    var replyType: UnitUpdateAssignmentReplyType? = null
    var score: Float? = null
    var status: UnitUpdateStatus? = null
    var time: Long? = null
    var totalTime: Long? = null
    var extra_set: Boolean = false
    var questions_set: Boolean = false
    var attachmentId_set: Boolean = false
    var reply_set: Boolean = false
    var replyType_set: Boolean = false
    var score_set: Boolean = false
    var status_set: Boolean = false
    var totalTime_set: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
          continue
        }
        0 -> {
          extra = nullableExtraJsonAdapter.fromJson(reader)
          extra_set = true
        }
        1 -> {
          questions = nullableMutableListOfQuestionUpdateJsonAdapter.fromJson(reader)
          questions_set = true
        }
        2 -> {
          attachmentId = nullableIntAdapter.fromJson(reader)
          attachmentId_set = true
        }
        3 -> {
          // A JSON null here ends parsing with an exception naming course_id rather than storing
          // null, since courseId is a non-null Int.
          courseId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("course_id", "course_id", reader)
        }
        4 -> {
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        5 -> {
          reply = nullableStringAdapter.fromJson(reader)
          reply_set = true
        }
        6 -> {
          replyType = nullableUnitUpdateAssignmentReplyTypeAdapter.fromJson(reader)
          replyType_set = true
        }
        7 -> {
          score = nullableFloatAdapter.fromJson(reader)
          score_set = true
        }
        8 -> {
          status = nullableUnitUpdateStatusAdapter.fromJson(reader)
          status_set = true
        }
        9 -> {
          time = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("time", "time", reader)
        }
        10 -> {
          totalTime = nullableLongAdapter.fromJson(reader)
          totalTime_set = true
        }
      }
    }
    reader.endObject()
    var result_ = UnitUpdateJson()
    if (extra_set) {
      result_.extra = extra
    }
    if (questions_set) {
      result_.questions = questions
    }
    if (attachmentId_set) {
      result_.attachmentId = attachmentId
    }
    // When course_id was absent the local is still null, so the property keeps its constructor
    // value of 0. For example, {"id": 5} yields courseId 0 and id 5.
    result_.courseId = courseId ?:
        result_.courseId

    result_.id = id ?: result_.id

    if (reply_set) {
      result_.reply = reply
    }
    if (replyType_set) {
      result_.replyType = replyType
    }
    if (score_set) {
      result_.score = score
    }
    if (status_set) {
      result_.status = status
    }
    result_.time = time ?: result_.time

    if (totalTime_set) {
      result_.totalTime = totalTime
    }
    return result_
  }

  /**
   * Every property is written on each call, including nulls. Only the root object may not be null,
   * and a null root throws NullPointerException.
   */
  override fun toJson(writer: JsonWriter, value_: UnitUpdateJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("extra")
    nullableExtraJsonAdapter.toJson(writer, value_.extra)
    writer.name("questions")
    nullableMutableListOfQuestionUpdateJsonAdapter.toJson(writer, value_.questions)
    writer.name("attachment_id")
    nullableIntAdapter.toJson(writer, value_.attachmentId)
    writer.name("course_id")
    intAdapter.toJson(writer, value_.courseId)
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("reply")
    nullableStringAdapter.toJson(writer, value_.reply)
    writer.name("reply_type")
    nullableUnitUpdateAssignmentReplyTypeAdapter.toJson(writer, value_.replyType)
    writer.name("score")
    nullableFloatAdapter.toJson(writer, value_.score)
    writer.name("status")
    nullableUnitUpdateStatusAdapter.toJson(writer, value_.status)
    writer.name("time")
    longAdapter.toJson(writer, value_.time)
    writer.name("totaltime")
    nullableLongAdapter.toJson(writer, value_.totalTime)
    writer.endObject()
  }

  override fun toString(): String = buildString(36) { append("GeneratedJsonAdapter(UnitUpdateJson)") }
}
