/*
 * Reads and writes a MessageSearchRecipientsJson from a JSON object holding four arrays of
 * recipient objects and two booleans. Each array goes through one Moshi list adapter. That adapter
 * decodes every element with the adapter Moshi resolves for the @JsonClass type
 * MessageRecipientInfoJson, the generated MessageRecipientInfoJsonJsonAdapter, so each entry
 * follows its eight-key format. fromJson records which keys appeared and assigns only those after
 * the object closes; toJson writes all six keys.
 */
package com.ixnolor.android.core.platform.data.entities.generated.message.recipients

import com.squareup.moshi.Types

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class MessageSearchRecipientsJsonJsonAdapter(moshi: Moshi) :
    JsonAdapter<MessageSearchRecipientsJson>() {
  /**
   * Indices run 0 "branches", 1 "courses", 2 "groups", 3 "users", 4 "all_users", 5
   * "system_admins", matching the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("branches", "courses", "groups",
      "users", "all_users", "system_admins")

  /**
   * Shared by the four list keys; a JSON null gives null and an empty array an empty list.
   */
  private val nullableMutableListOfMessageRecipientInfoJsonAdapter:
      JsonAdapter<List<MessageRecipientInfoJson>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MessageRecipientInfoJson::class.java), emptySet(), "_branches")

  /**
   * javaObjectType gives the boxed Boolean adapter, so "all_users": null is stored as null rather
   * than failing; a string such as "true" still throws.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "all_users")

  public override fun fromJson(reader: JsonReader): MessageSearchRecipientsJson {
    var branches: List<MessageRecipientInfoJson>? = null
    var courses: List<MessageRecipientInfoJson>? = null
    var groups: List<MessageRecipientInfoJson>? = null
    var users: List<MessageRecipientInfoJson>? = null
    var allUsers: Boolean? = null
    var systemAdmins: Boolean? = null
    reader.beginObject()
    // Set when a key is read; since MessageSearchRecipientsJson starts every field at null, an
    // absent key ends the same as an explicit null.
    var branches_set: Boolean = false
    var courses_set: Boolean = false
    var groups_set: Boolean = false
    var users_set: Boolean = false
    var allUsers_set: Boolean = false
    var systemAdmins_set: Boolean = false
    // A repeated key overwrites its earlier value, so the last occurrence wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          branches = nullableMutableListOfMessageRecipientInfoJsonAdapter.fromJson(reader)
          branches_set = true
        }
        1 -> {
          courses = nullableMutableListOfMessageRecipientInfoJsonAdapter.fromJson(reader)
          courses_set = true
        }
        2 -> {
          groups = nullableMutableListOfMessageRecipientInfoJsonAdapter.fromJson(reader)
          groups_set = true
        }
        3 -> {
          users = nullableMutableListOfMessageRecipientInfoJsonAdapter.fromJson(reader)
          users_set = true
        }
        4 -> {
          allUsers = nullableBooleanAdapter.fromJson(reader)
          allUsers_set = true
        }
        5 -> {
          systemAdmins = nullableBooleanAdapter.fromJson(reader)
          systemAdmins_set = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Consumes the unknown key's whole value, however deeply nested.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = MessageSearchRecipientsJson()
    if (branches_set) {
      result._branches = branches
    }
    if (courses_set) {
      result._courses = courses
    }
    if (groups_set) {
      result._groups = groups
    }
    if (users_set) {
      result._users = users
    }
    if (allUsers_set) {
      result._allUsers = allUsers
    }
    if (systemAdmins_set) {
      result._systemAdmins = systemAdmins
    }
    return result
  }

  public override fun toJson(writer: JsonWriter, `value`: MessageSearchRecipientsJson?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each list is written through the same list adapter, so every recipient element comes out as
    // an object with the eight keys its own adapter writes.
    writer.beginObject()
    writer.name("branches")
    nullableMutableListOfMessageRecipientInfoJsonAdapter.toJson(writer, `value`._branches)
    writer.name("courses")
    nullableMutableListOfMessageRecipientInfoJsonAdapter.toJson(writer, `value`._courses)
    writer.name("groups")
    nullableMutableListOfMessageRecipientInfoJsonAdapter.toJson(writer, `value`._groups)
    writer.name("users")
    nullableMutableListOfMessageRecipientInfoJsonAdapter.toJson(writer, `value`._users)
    writer.name("all_users")
    nullableBooleanAdapter.toJson(writer, `value`._allUsers)
    writer.name("system_admins")
    nullableBooleanAdapter.toJson(writer, `value`._systemAdmins)
    writer.endObject()
  }

  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("MessageSearchRecipientsJson").append(')') }
}
