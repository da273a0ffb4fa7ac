/*
 * Converts UserAccountEntryJson to and from a flat JSON object with six keys. fromJson reads each
 * recognised key into a local variable and skips unknown keys. It then builds a default instance
 * and copies over only what it read, so absent keys leave the class defaults in place. Non-null
 * fields reject a null read with missingProperty, while nullable fields accept null. toJson always
 * writes all six keys in the same fixed order.
 */
package com.ixnolor.android.core.platform.data.entities.generated.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonErrors

public class UserAccountEntryJsonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UserAccountEntryJson>() {
  /**
   * selectName returns a name's index in this list, and that index is the branch number in
   * fromJson, so reordering these names means renumbering every case.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("branch", "displayDomain", "domain", "id",
      "isActive", "username")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
      String::class.java, emptySet(), "branch")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "displayDomain")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "id")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "isActive")

  public override fun fromJson(reader: JsonReader): UserAccountEntryJson {
    var branch: String? = null
    var displayDomain: String? = null
    var domain: String? = null
    var id: Int? = null
    var isActive: Boolean? = null
    var username: String? = null
    // These flags record that a nullable key appeared, even with a null value, so the copy step
    // assigns only keys that were actually present.
    var _branch_set = false
    var _username_set = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          branch = nullableStringAdapter.fromJson(reader)
          _branch_set = true
        }
        1 -> {
          // A null here raises an error rather than falling back to the empty-string default.
          displayDomain = stringAdapter.fromJson(reader)
              ?: throw JsonErrors.missingProperty("displayDomain", "displayDomain", reader)
          }
        2 -> {
          domain = stringAdapter.fromJson(reader) ?: throw JsonErrors.missingProperty("domain", "domain", reader)
        }
        3 -> {
          id = intAdapter.fromJson(reader) ?: throw JsonErrors.missingProperty("id", "id", reader)
        }
        4 -> {
          isActive = booleanAdapter.fromJson(reader) ?: throw JsonErrors.missingProperty("isActive", "isActive",
              reader)
          }
        5 -> {
          username = nullableStringAdapter.fromJson(reader)
          _username_set = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping keeps unrecognised server fields from failing the parse.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing required keys are not an error: an object holding only domain "a" gives id 0,
    // isActive false and an empty displayDomain. A repeated key keeps its last value.
    return UserAccountEntryJson().apply {
      if (_branch_set) this.branch = branch
      this.displayDomain = displayDomain ?: this.displayDomain
      this.domain = domain ?: this.domain
      this.id = id ?: this.id
      this.isActive = isActive ?: this.isActive
      if (_username_set) this.username = username
    }
  }

  public override fun toJson(writer: JsonWriter, value_: UserAccountEntryJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("branch")
    nullableStringAdapter.toJson(writer, value_.branch)
    writer.name("displayDomain")
    stringAdapter.toJson(writer, value_.displayDomain)
    writer.name("domain")
    stringAdapter.toJson(writer, value_.domain)
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("isActive")
    booleanAdapter.toJson(writer, value_.isActive)
    writer.name("username")
    nullableStringAdapter.toJson(writer, value_.username)
    writer.endObject()
  }

  /**
   * Capacity 42 is exactly the length of GeneratedJsonAdapter(UserAccountEntryJson).
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("UserAccountEntryJson").append(')') }
}
