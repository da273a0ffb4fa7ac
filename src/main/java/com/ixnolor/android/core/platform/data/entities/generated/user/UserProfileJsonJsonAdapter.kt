/*
 * Converts UserProfileJson to and from JSON, mostly under snake_case keys that differ from the
 * Kotlin names, and delegates nested objects to adapters obtained from the Moshi instance.
 * fromJson reads recognised keys into locals, each with a presence flag, and skips unknown keys.
 * After the object closes, it assigns only the keys that appeared onto a default instance, so
 * absent keys keep null or 0. id is the only non-nullable value: a null read for it raises
 * missingProperty, but omitting it leaves 0. toJson always writes all sixteen keys under the same
 * names fromJson reads.
 */
package com.ixnolor.android.core.platform.data.entities.generated.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.ixnolor.android.core.platform.data.entities.generated.course.CourseProgressJson
import com.ixnolor.android.core.platform.data.entities.generated.course.gamification.GamificationJson
import com.squareup.moshi.internal.Util as JsonErrors

public class UserProfileJsonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UserProfileJson>() {
  /**
   * The index in this list is the case number in fromJson. Keys match exactly, so a camelCase
   * certificationsCount or loginKey from the server is skipped and the field stays null.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("courseProgress", "gamification", "permissions",
      "avatar", "certifications_count", "date_format", "description", "email", "id", "login_key",
      "name", "name_formatted", "surname", "system_time", "terms", "terms_accepted")

  /**
   * Nested objects are parsed by whatever adapter the Moshi instance supplies for these classes.
   */
  private val nullableCourseProgressJsonAdapter: JsonAdapter<CourseProgressJson?> =
      moshi.adapter<CourseProgressJson?>(CourseProgressJson::class.java, emptySet(), "_courseProgress")

  private val nullableGamificationJsonAdapter: JsonAdapter<GamificationJson?> =
      moshi.adapter<GamificationJson?>(GamificationJson::class.java, emptySet(), "_gamification")

  private val nullableUserProfilePermissionsJsonAdapter: JsonAdapter<UserProfilePermissionsJson?> =
      moshi.adapter<UserProfilePermissionsJson?>(UserProfilePermissionsJson::class.java, emptySet(),
      "_permissions")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "avatar")

  /**
   * javaObjectType asks for the boxed Integer type, whose Moshi adapter yields null for a JSON
   * null, unlike the primitive int adapter used for id.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "certifications_count")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "id")

  /**
   * Terms flags use the same boxed form, so terms and terms_accepted accept a JSON null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
      emptySet(), "terms")

  public override fun fromJson(reader: JsonReader): UserProfileJson {
    var courseProgress: CourseProgressJson? = null
    var gamification: GamificationJson? = null
    var permissions: UserProfilePermissionsJson? = null
    var avatar: String? = null
    var certificationsCount: Int? = null
    var dateFormat: String? = null
    var description: String? = null
    var email: String? = null
    var id: Int? = null
    var loginKey: String? = null
    var name: String? = null
    var nameFormatted: String? = null
    var surname: String? = null
    var systemTime: Int? = null
    var terms: Boolean? = null
    var termsAccepted: Boolean? = null
    // These flags let the copy step tell a key sent as null from an absent one; in both cases the
    // field ends null because every default here is null.
    var _courseProgress_set = false
    var _gamification_set = false
    var _permissions_set = false
    var _avatar_set = false
    var _certificationsCount_set = false
    var _dateFormat_set = false
    var _description_set = false
    var _email_set = false
    var _loginKey_set = false
    var _name_set = false
    var _nameFormatted_set = false
    var _surname_set = false
    var _systemTime_set = false
    var _terms_set = false
    var _termsAccepted_set = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          courseProgress = nullableCourseProgressJsonAdapter.fromJson(reader)
          _courseProgress_set = true
        }
        1 -> {
          gamification = nullableGamificationJsonAdapter.fromJson(reader)
          _gamification_set = true
        }
        2 -> {
          permissions = nullableUserProfilePermissionsJsonAdapter.fromJson(reader)
          _permissions_set = true
        }
        3 -> {
          avatar = nullableStringAdapter.fromJson(reader)
          _avatar_set = true
        }
        4 -> {
          certificationsCount = nullableIntAdapter.fromJson(reader)
          _certificationsCount_set = true
        }
        5 -> {
          dateFormat = nullableStringAdapter.fromJson(reader)
          _dateFormat_set = true
        }
        6 -> {
          description = nullableStringAdapter.fromJson(reader)
          _description_set = true
        }
        7 -> {
          email = nullableStringAdapter.fromJson(reader)
          _email_set = true
        }
        8 -> {
          // A null id raises an error that names id as both the property and the JSON key.
          id = intAdapter.fromJson(reader) ?: throw JsonErrors.missingProperty("id", "id", reader)
        }
        9 -> {
          loginKey = nullableStringAdapter.fromJson(reader)
          _loginKey_set = true
        }
        10 -> {
          name = nullableStringAdapter.fromJson(reader)
          _name_set = true
        }
        11 -> {
          nameFormatted = nullableStringAdapter.fromJson(reader)
          _nameFormatted_set = true
        }
        12 -> {
          surname = nullableStringAdapter.fromJson(reader)
          _surname_set = true
        }
        13 -> {
          systemTime = nullableIntAdapter.fromJson(reader)
          _systemTime_set = true
        }
        14 -> {
          terms = nullableBooleanAdapter.fromJson(reader)
          _terms_set = true
        }
        15 -> {
          termsAccepted = nullableBooleanAdapter.fromJson(reader)
          _termsAccepted_set = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown members are consumed whole, so nested objects under unrecognised keys do not
          // disturb the loop.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Fields are set only after endObject succeeds, so a malformed object yields an exception and
    // no partial profile; a key given twice keeps its last value because the local is overwritten.
    return UserProfileJson().apply {
      if (_courseProgress_set) this._courseProgress = courseProgress
      if (_gamification_set) this._gamification = gamification
      if (_permissions_set) this._permissions = permissions
      if (_avatar_set) this.avatar = avatar
      if (_certificationsCount_set) this.certificationsCount = certificationsCount
      if (_dateFormat_set) this.dateFormat = dateFormat
      if (_description_set) this.description = description
      // The JSON key email is stored in emailAddress, not in a field named email.
      if (_email_set) this.emailAddress = email
      // Unlike the flagged fields, id falls back to its default 0 when the key never appeared, for
      // example in an object holding only a name.
      this.id = id ?: this.id
      if (_loginKey_set) this.loginKey = loginKey
      if (_name_set) this.name = name
      if (_nameFormatted_set) this.nameFormatted = nameFormatted
      if (_surname_set) this.surname = surname
      if (_systemTime_set) this.systemTime = systemTime
      if (_terms_set) this.terms = terms
      if (_termsAccepted_set) this.termsAccepted = termsAccepted
    }
  }

  public override fun toJson(writer: JsonWriter, value_: UserProfileJson?) {
    // This adapter handles non-null values only; nullable callers need nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Key names and order mirror the options list, so snake_case keys such as certifications_count
    // are written exactly as fromJson expects.
    writer.name("courseProgress")
    nullableCourseProgressJsonAdapter.toJson(writer, value_._courseProgress)
    writer.name("gamification")
    nullableGamificationJsonAdapter.toJson(writer, value_._gamification)
    writer.name("permissions")
    nullableUserProfilePermissionsJsonAdapter.toJson(writer, value_._permissions)
    writer.name("avatar")
    nullableStringAdapter.toJson(writer, value_.avatar)
    writer.name("certifications_count")
    nullableIntAdapter.toJson(writer, value_.certificationsCount)
    writer.name("date_format")
    nullableStringAdapter.toJson(writer, value_.dateFormat)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("email")
    // emailAddress goes out under the key email, matching the read side.
    nullableStringAdapter.toJson(writer, value_.emailAddress)
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("login_key")
    nullableStringAdapter.toJson(writer, value_.loginKey)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("name_formatted")
    nullableStringAdapter.toJson(writer, value_.nameFormatted)
    writer.name("surname")
    nullableStringAdapter.toJson(writer, value_.surname)
    writer.name("system_time")
    nullableIntAdapter.toJson(writer, value_.systemTime)
    writer.name("terms")
    nullableBooleanAdapter.toJson(writer, value_.terms)
    writer.name("terms_accepted")
    nullableBooleanAdapter.toJson(writer, value_.termsAccepted)
    writer.endObject()
  }

  /**
   * Capacity 37 is exactly the length of GeneratedJsonAdapter(UserProfileJson).
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("UserProfileJson").append(')') }
}
