/*
 * Converts UserAccountJson to and from a JSON object with nine keys: the entry fields plus
 * password, phpSessionCookieValue and token. fromJson gathers recognised keys into locals, skips
 * the rest and copies them onto a default instance afterwards. id, isActive, domain and
 * displayDomain keep their defaults when absent but reject a null read, and the five nullable
 * strings are assigned only when their key appeared. toJson always writes all nine keys in options
 * order, the credential strings included.
 */
package com.ixnolor.android.core.platform.data.entities.generated.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonErrors

public class UserAccountJsonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UserAccountJson>() {
  /**
   * This order fixes the case indices 0 to 8 in fromJson; names are matched exactly, so a key
   * spelled differently falls into the skip branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("branch", "displayDomain", "domain", "id",
      "isActive", "password", "phpSessionCookieValue", "token", "username")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
      String::class.java, emptySet(), "branch")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "displayDomain")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "id")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "isActive")

  public override fun fromJson(reader: JsonReader): UserAccountJson {
    var branch: String? = null
    var displayDomain: String? = null
    var domain: String? = null
    var id: Int? = null
    var isActive: Boolean? = null
    var password: String? = null
    var phpSessionCookieValue: String? = null
    var token: String? = null
    var username: String? = null
    // There is one flag per nullable property, to separate a key sent as null from one never sent;
    // both end as null because these defaults are null.
    var _branch_set = false
    var _password_set = false
    var _phpSessionCookieValue_set = false
    var _token_set = false
    var _username_set = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          branch = nullableStringAdapter.fromJson(reader)
          _branch_set = true
        }
        1 -> {
          displayDomain = stringAdapter.fromJson(reader)
              ?: throw JsonErrors.missingProperty("displayDomain", "displayDomain", reader)
          }
        2 -> {
          domain = stringAdapter.fromJson(reader) ?: throw JsonErrors.missingProperty("domain", "domain", reader)
        }
        3 -> {
          // A null id read is an error, but an omitted id leaves 0 in the result.
          id = intAdapter.fromJson(reader) ?: throw JsonErrors.missingProperty("id", "id", reader)
        }
        4 -> {
          isActive = booleanAdapter.fromJson(reader) ?: throw JsonErrors.missingProperty("isActive", "isActive",
              reader)
          }
        5 -> {
          password = nullableStringAdapter.fromJson(reader)
          _password_set = true
        }
        6 -> {
          phpSessionCookieValue = nullableStringAdapter.fromJson(reader)
          _phpSessionCookieValue_set = true
        }
        7 -> {
          token = nullableStringAdapter.fromJson(reader)
          _token_set = true
        }
        8 -> {
          username = nullableStringAdapter.fromJson(reader)
          _username_set = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName then skipValue moves past both halves of an unknown member, so the loop
          // resumes at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Assignment happens after endObject, so a malformed object throws before any instance is
    // returned; for a key given twice, the last value wins.
    return UserAccountJson().apply {
      if (_branch_set) this.branch = branch
      this.displayDomain = displayDomain ?: this.displayDomain
      this.domain = domain ?: this.domain
      this.id = id ?: this.id
      this.isActive = isActive ?: this.isActive
      if (_password_set) this.password = password
      if (_phpSessionCookieValue_set) this.phpSessionCookieValue = phpSessionCookieValue
      if (_token_set) this.token = token
      if (_username_set) this.username = username
    }
  }

  public override fun toJson(writer: JsonWriter, value_: UserAccountJson?) {
    // This adapter handles non-null values only; callers writing nullable values wrap it with
    // nullSafe, as the message says.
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
    writer.name("password")
    nullableStringAdapter.toJson(writer, value_.password)
    writer.name("phpSessionCookieValue")
    nullableStringAdapter.toJson(writer, value_.phpSessionCookieValue)
    writer.name("token")
    nullableStringAdapter.toJson(writer, value_.token)
    writer.name("username")
    nullableStringAdapter.toJson(writer, value_.username)
    writer.endObject()
  }

  /**
   * Capacity 37 is exactly the length of GeneratedJsonAdapter(UserAccountJson).
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("UserAccountJson").append(')') }
}
