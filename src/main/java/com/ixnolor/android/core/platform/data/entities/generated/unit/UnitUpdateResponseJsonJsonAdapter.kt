/*
 * Decodes and encodes UnitUpdateResponseJson with Moshi. fromJson matches each key to an index in
 * a ten-name option table and reads its value with the sub-adapter for its type. It then copies
 * the values that were present onto a new response object. Only success is non-nullable: a JSON
 * null for it throws, and an absent key keeps the object's default. toJson writes every key in
 * option-table order.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.ixnolor.android.core.domain.entities.unit.UnitCompletionStatus
import com.squareup.moshi.internal.Util

class UnitUpdateResponseJsonJsonAdapter(moshi: Moshi) : JsonAdapter<UnitUpdateResponseJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("attempts_so_far",
      "completion_date", "completion_timestamp", "message", "score", "success",
      "unit_status", "time_spent", "progress", "answers")

  /**
   * Adapters are shared by type rather than by key. This Int adapter handles only attempts_so_far,
   * but the Long, Float and String adapters below each serve several keys.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "attempts_so_far")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "completion_date")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "completion_timestamp")

  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "score")

  /**
   * A primitive Boolean adapter is used, so success is never decoded to null.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "success")

  private val nullableUnitCompletionStatusAdapter: JsonAdapter<UnitCompletionStatus?> =
      moshi.adapter(UnitCompletionStatus::class.java, emptySet(), "unit_status")

  /**
   * The _set flags separate an absent key from an explicit null. An explicit null clears the
   * property, and an absent key leaves the default untouched.
   */
  override fun fromJson(reader: JsonReader): UnitUpdateResponseJson {
    var attemptsSoFar: Int? = null
    var completionDate: String? = null
    var completionTimestamp: Long? = null
    var message: String? = null
    var score: Float? = null
    var success: Boolean? = null
    var unitStatus: UnitCompletionStatus? = null
    var attemptsSoFar_set: Boolean = false
    var completionDate_set: Boolean = false
    var completionTimestamp_set: Boolean = false
    var message_set: Boolean = false
    var score_set: Boolean = false
    var unitStatus_set: Boolean = false
    var timeSpent: Long? = null
    var progress: Float? = null
    var answers: String? = null
    var timeSpent_set: Boolean = false
    var progress_set: Boolean = false
    var answers_set: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
          continue
        }
        0 -> {
          attemptsSoFar = nullableIntAdapter.fromJson(reader)
          attemptsSoFar_set = true
        }
        1 -> {
          completionDate = nullableStringAdapter.fromJson(reader)
          completionDate_set = true
        }
        2 -> {
          completionTimestamp = nullableLongAdapter.fromJson(reader)
          completionTimestamp_set = true
        }
        3 -> {
          message = nullableStringAdapter.fromJson(reader)
          message_set = true
        }
        4 -> {
          score = nullableFloatAdapter.fromJson(reader)
          score_set = true
        }
        5 -> {
          // An explicit JSON null for success fails the whole parse with an exception naming the
          // key, instead of storing null in a non-null Boolean.
          success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success", "success", reader)
        }
        6 -> {
          unitStatus = nullableUnitCompletionStatusAdapter.fromJson(reader)
          unitStatus_set = true
        }
        7 -> {
          timeSpent = nullableLongAdapter.fromJson(reader)
          timeSpent_set = true
        }
        8 -> {
          progress = nullableFloatAdapter.fromJson(reader)
          progress_set = true
        }
        9 -> {
          answers = nullableStringAdapter.fromJson(reader)
          answers_set = true
        }
      }
    }
    reader.endObject()
    var result_ = UnitUpdateResponseJson()
    if (attemptsSoFar_set) {
      result_.attemptsSoFar = attemptsSoFar
    }
    if (completionDate_set) {
      result_.completionDate = completionDate
    }
    if (completionTimestamp_set) {
      result_.completionTimestamp = completionTimestamp
    }
    if (message_set) {
      result_.message = message
    }
    if (score_set) {
      result_.score = score
    }
    // If success never appeared, the local is still null and the property keeps whatever value the
    // no-argument constructor gave it.
    result_.success = success ?: result_.success

    if (unitStatus_set) {
      result_.unitStatus = unitStatus
    }
    if (timeSpent_set) {
      result_.timeSpent = timeSpent
    }
    if (progress_set) {
      result_.progress = progress
    }
    if (answers_set) {
      // answers is carried as a raw string; no structure is decoded from it here.
      result_.answers = answers
    }
    return result_
  }

  /**
   * Null properties are still handed to their adapters, so the output always contains the same ten
   * names in the same order, subject to the writer's null handling.
   */
  override fun toJson(writer: JsonWriter, value_: UnitUpdateResponseJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("attempts_so_far")
    nullableIntAdapter.toJson(writer, value_.attemptsSoFar)
    writer.name("completion_date")
    nullableStringAdapter.toJson(writer, value_.completionDate)
    writer.name("completion_timestamp")
    nullableLongAdapter.toJson(writer, value_.completionTimestamp)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("score")
    nullableFloatAdapter.toJson(writer, value_.score)
    writer.name("success")
    booleanAdapter.toJson(writer, value_.success)
    writer.name("unit_status")
    nullableUnitCompletionStatusAdapter.toJson(writer, value_.unitStatus)
    writer.name("time_spent")
    nullableLongAdapter.toJson(writer, value_.timeSpent)
    writer.name("progress")
    nullableFloatAdapter.toJson(writer, value_.progress)
    writer.name("answers")
    nullableStringAdapter.toJson(writer, value_.answers)
    writer.endObject()
  }

  override fun toString(): String = buildString(44) { append("GeneratedJsonAdapter(UnitUpdateResponseJson)") }
}
