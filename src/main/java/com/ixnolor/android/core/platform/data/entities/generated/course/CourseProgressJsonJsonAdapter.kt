/*
 * Reads and writes CourseProgressJson with Moshi, mapping the snake_case keys in_progress and
 * not_started to inProgress and notStarted. fromJson records which of the four keys appeared and
 * copies only those onto a fresh instance. An explicit null therefore clears a property, a missing
 * key keeps its default, and unknown keys are skipped. toJson emits all four keys in a fixed
 * order.
 */
package com.ixnolor.android.core.platform.data.entities.generated.course

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CourseProgressJsonJsonAdapter(moshi: Moshi) : JsonAdapter<CourseProgressJson>() {

  /**
   * Indexes 0 to 3 select the branches in fromJson, so completed is 0 and not_started is 3. The
   * order here must match those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("completed", "failed", "in_progress", "not_started")

  /**
   * A boxed Integer adapter shared by all four counts, so each count may be null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "completed")

  override fun fromJson(reader: JsonReader): CourseProgressJson {
    var completed: Int? = null
    var failed: Int? = null
    var inProgress: Int? = null
    var notStarted: Int? = null
    var completedSet = false
    var failedSet = false
    var inProgressSet = false
    var notStartedSet = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          completed = nullableIntAdapter.fromJson(reader)
          completedSet = true
        }
        1 -> {
          failed = nullableIntAdapter.fromJson(reader)
          failedSet = true
        }
        2 -> {
          inProgress = nullableIntAdapter.fromJson(reader)
          inProgressSet = true
        }
        3 -> {
          notStarted = nullableIntAdapter.fromJson(reader)
          notStartedSet = true
        }
      }
    }
    reader.endObject()
    // Only properties present in the JSON replace the defaults of a fresh instance.
    return CourseProgressJson().apply {
      if (completedSet) {
        this.completed = completed
      }
      if (failedSet) {
        this.failed = failed
      }
      if (inProgressSet) {
        this.inProgress = inProgress
      }
      if (notStartedSet) {
        this.notStarted = notStarted
      }
    }
  }

  override fun toJson(writer: JsonWriter, value_: CourseProgressJson?) {
    // A null object is rejected; callers must wrap this adapter with nullSafe() to write null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("completed")
    nullableIntAdapter.toJson(writer, value_.completed)
    writer.name("failed")
    nullableIntAdapter.toJson(writer, value_.failed)
    writer.name("in_progress")
    nullableIntAdapter.toJson(writer, value_.inProgress)
    writer.name("not_started")
    nullableIntAdapter.toJson(writer, value_.notStarted)
    writer.endObject()
  }

  /**
   * A capacity of 40 equals the length of GeneratedJsonAdapter(CourseProgressJson): 21 plus 18
   * plus 1.
   */
  override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(").append("CourseProgressJson").append(')')
  }
}
