/*
 * Reads and writes a MessageRecipientsJson as a JSON object whose six keys each hold an array of
 * strings. fromJson stores each value with a flag that its key appeared, and skips unknown keys.
 * It then creates the instance and assigns only flagged fields. toJson writes all six keys back in
 * options order.
 */
package com.ixnolor.android.core.platform.data.entities.generated.message.recipients

import com.squareup.moshi.Types

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class MessageRecipientsJsonJsonAdapter(moshi: Moshi) :
    JsonAdapter<MessageRecipientsJson>() {
  /**
   * Index 0 is "branches" through 5 "users"; the when branches below rely on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("branches", "courses",
      "courses_instructors", "custom_reports", "groups", "users")

  /**
   * One adapter serves all six keys. It turns a JSON null into null and an array such as
   * ["12","15"] into a two-element list, and fails on a non-array value.
   */
  private val nullableMutableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "_branches")

  public override fun fromJson(reader: JsonReader): MessageRecipientsJson {
    var branches: List<String>? = null
    var courses: List<String>? = null
    var coursesInstructors: List<String>? = null
    var customReports: List<String>? = null
    var groups: List<String>? = null
    var users: List<String>? = null
    reader.beginObject()
    // Every underscored field of MessageRecipientsJson starts at null, so an absent key and "key":
    // null leave the same result; the flags spare the copy step from assigning absent ones.
    var branches_set: Boolean = false
    var courses_set: Boolean = false
    var coursesInstructors_set: Boolean = false
    var customReports_set: Boolean = false
    var groups_set: Boolean = false
    var users_set: Boolean = false
    // A repeated key replaces the earlier value, so the last array wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          branches = nullableMutableListOfStringAdapter.fromJson(reader)
          branches_set = true
        }
        1 -> {
          courses = nullableMutableListOfStringAdapter.fromJson(reader)
          courses_set = true
        }
        2 -> {
          coursesInstructors = nullableMutableListOfStringAdapter.fromJson(reader)
          coursesInstructors_set = true
        }
        3 -> {
          customReports = nullableMutableListOfStringAdapter.fromJson(reader)
          customReports_set = true
        }
        4 -> {
          groups = nullableMutableListOfStringAdapter.fromJson(reader)
          groups_set = true
        }
        5 -> {
          users = nullableMutableListOfStringAdapter.fromJson(reader)
          users_set = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skips the whole value, arrays and nested objects included.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Created only after endObject, so malformed input throws before an instance exists.
    val result = MessageRecipientsJson()
    if (branches_set) {
      result._branches = branches
    }
    if (courses_set) {
      result._courses = courses
    }
    if (coursesInstructors_set) {
      result._coursesInstructors = coursesInstructors
    }
    if (customReports_set) {
      result._customReports = customReports
    }
    if (groups_set) {
      result._groups = groups
    }
    if (users_set) {
      result._users = users
    }
    return result
  }

  public override fun toJson(writer: JsonWriter, `value`: MessageRecipientsJson?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Only the six @Json-named fields are written; the transient fields are left out.
    writer.beginObject()
    writer.name("branches")
    nullableMutableListOfStringAdapter.toJson(writer, `value`._branches)
    writer.name("courses")
    nullableMutableListOfStringAdapter.toJson(writer, `value`._courses)
    writer.name("courses_instructors")
    nullableMutableListOfStringAdapter.toJson(writer, `value`._coursesInstructors)
    writer.name("custom_reports")
    nullableMutableListOfStringAdapter.toJson(writer, `value`._customReports)
    writer.name("groups")
    nullableMutableListOfStringAdapter.toJson(writer, `value`._groups)
    writer.name("users")
    nullableMutableListOfStringAdapter.toJson(writer, `value`._users)
    writer.endObject()
  }

  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("MessageRecipientsJson").append(')') }
}
