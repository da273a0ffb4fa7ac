/*
 * Converts a course JSON object to and from a CourseJson instance using Moshi. fromJson matches
 * each key against a fixed name table and decodes its value with one of the per-type delegate
 * adapters held as fields. It records for each optional key whether it appeared, so a fresh
 * CourseJson keeps its defaults for absent keys but takes explicit nulls, while id and description
 * reject null. toJson writes all thirty-seven keys in the same order from the same properties, so
 * each key is read back into the property it was written from. Many keys land in properties with
 * unrelated names, such as avatar in locale.
 */
package com.ixnolor.android.core.platform.data.entities.generated.course

import com.squareup.moshi.Types

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.ixnolor.android.core.domain.entities.course.CourseCompletionStatus
import com.ixnolor.android.core.platform.data.entities.generated.unit.CourseUnitJson
import com.ixnolor.android.core.platform.data.entities.generated.unit.UnitRulesJson
import com.squareup.moshi.internal.Util as JsonErrors

/**
 * Built from a Moshi instance, so every delegate adapter below is looked up once at construction
 * and reused for each read and write. The adapter keeps no per-call state, because all parse state
 * lives in locals of fromJson.
 */
class CourseJsonJsonAdapter(moshi: Moshi) : JsonAdapter<CourseJson>() {

  /**
   * Index order here is the contract for the when branches in fromJson. selectName returns the
   * position of the matched key, so "availability" is 0 and "user_to_course_status" is 36.
   * Inserting or reordering a name shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("availability", "rules", "units", "avatar",
      "big_avatar", "bigger_avatar", "category_id", "category_name", "certification", "code",
      "completion_percentage", "completion_status", "course_progress_id", "description",
      "description_stripped", "enrolled_on", "enrolled_on_timestamp", "expiration_date",
      "files_count", "has_course", "id", "intro_video_url", "last_progress_on",
      "last_unit_viewed", "last_update_on", "level", "licenses", "name", "price", "score",
      "shared", "status", "time_limit", "time_limit_retain_access", "total_time",
      "unavailable", "user_to_course_status")

  /**
   * The last argument of moshi.adapter only labels the error raised if no adapter can be found for
   * the type.
   */
  private val nullableAvailabilityJsonAdapter: JsonAdapter<AvailabilityJson?> =
      moshi.adapter(AvailabilityJson::class.java, emptySet(), "_availability")

  private val nullableUnitRulesJsonAdapter: JsonAdapter<UnitRulesJson?> =
      moshi.adapter(UnitRulesJson::class.java, emptySet(), "_rules")

  /**
   * Requested as a parameterized List of CourseUnitJson, so Moshi supplies a collection adapter
   * that decodes each element with the CourseUnitJson adapter.
   */
  private val nullableMutableListOfCourseUnitJsonAdapter: JsonAdapter<MutableList<CourseUnitJson>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CourseUnitJson::class.java), emptySet(), "_units")

  /**
   * One nullable String adapter serves every optional text key, from avatar to
   * user_to_course_status. Its label "avatar" does not limit which keys use it.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "avatar")

  /**
   * javaObjectType asks for the boxed Integer, which admits JSON null. intAdapter below is
   * requested for the primitive int and backs only the required id.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "category_id")

  private val nullableCourseCompletionStatusAdapter: JsonAdapter<CourseCompletionStatus?> =
      moshi.adapter(CourseCompletionStatus::class.java, emptySet(), "completion_status")

  /**
   * Non-null String adapter used only for description, whose branch below turns a null result into
   * an error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "description")

  /**
   * Used only for enrolled_on_timestamp, whose value ends up in updatedAt.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "enrolled_on_timestamp")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "has_course")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  /**
   * Used only for price, whose value ends up in rating.
   */
  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "price")

  /**
   * Reads one JSON object in a single pass. Example: {"id": 7, "name": null, "x": 1} sets id to 7,
   * sets name to null because nameSet becomes true, skips x, and leaves every other property at
   * its CourseJson default. If a key repeats, the later value wins, since each branch simply
   * overwrites its local.
   */
  override fun fromJson(reader: JsonReader): CourseJson {
    var _availability: AvailabilityJson? = null
    var _rules: UnitRulesJson? = null
    var _units: MutableList<CourseUnitJson>? = null
    var avatar: String? = null
    var bigAvatar: String? = null
    var biggerAvatar: String? = null
    var categoryId: Int? = null
    var categoryName: String? = null
    var certification: String? = null
    var code: String? = null
    var completionPercentage: Int? = null
    var completionStatus: CourseCompletionStatus? = null
    var courseProgressId: Int? = null
    var description: String? = null
    var descriptionStripped: String? = null
    var enrolledOn: String? = null
    var enrolledOnTimestamp: Long? = null
    var expirationDate: String? = null
    var filesCount: Int? = null
    var hasCourse: Boolean? = null
    var id: Int? = null
    var introVideoUrl: String? = null
    var lastProgressOn: Int? = null
    var lastUnitViewed: Int? = null
    var lastUpdateOn: Int? = null
    var level: Int? = null
    var licenses: String? = null
    var name: String? = null
    var price: Float? = null
    var score: String? = null
    var shared: Boolean? = null
    var status: String? = null
    var timeLimit: Int? = null
    var timeLimitRetainAccess: Boolean? = null
    var totalTime: Int? = null
    var unavailable: Boolean? = null
    var userToCourseStatus: String? = null
    // Each flag separates an absent key from one that is present with a null value. Without them,
    // an explicit null could not override a non-null default. id and description have no flag,
    // because they reject null, so a non-null local already means the key was present.
    var _availabilitySet = false
    var _rulesSet = false
    var _unitsSet = false
    var avatarSet = false
    var bigAvatarSet = false
    var biggerAvatarSet = false
    var categoryIdSet = false
    var categoryNameSet = false
    var certificationSet = false
    var codeSet = false
    var completionPercentageSet = false
    var completionStatusSet = false
    var courseProgressIdSet = false
    var descriptionStrippedSet = false
    var enrolledOnSet = false
    var enrolledOnTimestampSet = false
    var expirationDateSet = false
    var filesCountSet = false
    var hasCourseSet = false
    var idSet = false
    var introVideoUrlSet = false
    var lastProgressOnSet = false
    var lastUnitViewedSet = false
    var lastUpdateOnSet = false
    var levelSet = false
    var licensesSet = false
    var nameSet = false
    var priceSet = false
    var scoreSet = false
    var sharedSet = false
    var statusSet = false
    var timeLimitSet = false
    var timeLimitRetainAccessSet = false
    var totalTimeSet = false
    var unavailableSet = false
    var userToCourseStatusSet = false
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName compares the next key against options and returns its index, or -1 when the key
      // is not in the table.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are dropped together with their whole value, including nested objects or
          // arrays, so extra fields do not stop parsing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          _availability = nullableAvailabilityJsonAdapter.fromJson(reader)
          _availabilitySet = true
        }
        1 -> {
          _rules = nullableUnitRulesJsonAdapter.fromJson(reader)
          _rulesSet = true
        }
        2 -> {
          _units = nullableMutableListOfCourseUnitJsonAdapter.fromJson(reader)
          _unitsSet = true
        }
        3 -> {
          avatar = nullableStringAdapter.fromJson(reader)
          avatarSet = true
        }
        4 -> {
          bigAvatar = nullableStringAdapter.fromJson(reader)
          bigAvatarSet = true
        }
        5 -> {
          biggerAvatar = nullableStringAdapter.fromJson(reader)
          biggerAvatarSet = true
        }
        6 -> {
          categoryId = nullableIntAdapter.fromJson(reader)
          categoryIdSet = true
        }
        7 -> {
          categoryName = nullableStringAdapter.fromJson(reader)
          categoryNameSet = true
        }
        8 -> {
          certification = nullableStringAdapter.fromJson(reader)
          certificationSet = true
        }
        9 -> {
          code = nullableStringAdapter.fromJson(reader)
          codeSet = true
        }
        10 -> {
          completionPercentage = nullableIntAdapter.fromJson(reader)
          completionPercentageSet = true
        }
        11 -> {
          completionStatus = nullableCourseCompletionStatusAdapter.fromJson(reader)
          completionStatusSet = true
        }
        12 -> {
          courseProgressId = nullableIntAdapter.fromJson(reader)
          courseProgressIdSet = true
        }
        13 -> {
          // A JSON null here raises the error built by unexpectedNull from the property name, the
          // key and the reader, instead of storing null. An absent key leaves the local null, and
          // the default is kept further down.
          description = stringAdapter.fromJson(reader)
          if (description == null) {
            throw JsonErrors.unexpectedNull("description", "description",
                reader)
          }
        }
        14 -> {
          descriptionStripped = nullableStringAdapter.fromJson(reader)
          descriptionStrippedSet = true
        }
        15 -> {
          enrolledOn = nullableStringAdapter.fromJson(reader)
          enrolledOnSet = true
        }
        16 -> {
          enrolledOnTimestamp = nullableLongAdapter.fromJson(reader)
          enrolledOnTimestampSet = true
        }
        17 -> {
          expirationDate = nullableStringAdapter.fromJson(reader)
          expirationDateSet = true
        }
        18 -> {
          filesCount = nullableIntAdapter.fromJson(reader)
          filesCountSet = true
        }
        19 -> {
          hasCourse = nullableBooleanAdapter.fromJson(reader)
          hasCourseSet = true
        }
        20 -> {
          // Same rule as description: a null id is an error, while a missing id keeps the instance
          // default.
          id = intAdapter.fromJson(reader)
          if (id == null) {
            throw JsonErrors.unexpectedNull("id", "id", reader)
          }
        }
        21 -> {
          introVideoUrl = nullableStringAdapter.fromJson(reader)
          introVideoUrlSet = true
        }
        22 -> {
          lastProgressOn = nullableIntAdapter.fromJson(reader)
          lastProgressOnSet = true
        }
        23 -> {
          lastUnitViewed = nullableIntAdapter.fromJson(reader)
          lastUnitViewedSet = true
        }
        24 -> {
          lastUpdateOn = nullableIntAdapter.fromJson(reader)
          lastUpdateOnSet = true
        }
        25 -> {
          level = nullableIntAdapter.fromJson(reader)
          levelSet = true
        }
        26 -> {
          licenses = nullableStringAdapter.fromJson(reader)
          licensesSet = true
        }
        27 -> {
          name = nullableStringAdapter.fromJson(reader)
          nameSet = true
        }
        28 -> {
          price = nullableFloatAdapter.fromJson(reader)
          priceSet = true
        }
        29 -> {
          score = nullableStringAdapter.fromJson(reader)
          scoreSet = true
        }
        30 -> {
          shared = nullableBooleanAdapter.fromJson(reader)
          sharedSet = true
        }
        31 -> {
          status = nullableStringAdapter.fromJson(reader)
          statusSet = true
        }
        32 -> {
          timeLimit = nullableIntAdapter.fromJson(reader)
          timeLimitSet = true
        }
        33 -> {
          timeLimitRetainAccess = nullableBooleanAdapter.fromJson(reader)
          timeLimitRetainAccessSet = true
        }
        34 -> {
          totalTime = nullableIntAdapter.fromJson(reader)
          totalTimeSet = true
        }
        35 -> {
          unavailable = nullableBooleanAdapter.fromJson(reader)
          unavailableSet = true
        }
        36 -> {
          userToCourseStatus = nullableStringAdapter.fromJson(reader)
          userToCourseStatusSet = true
        }
      }
    }
    // endObject must follow the loop so the reader is positioned after this object for the
    // caller's next read.
    reader.endObject()
    // Only properties present in the JSON replace the defaults of a fresh instance.
    return CourseJson().apply {
      if (_availabilitySet) {
        this.availability = _availability
      }
      if (_rulesSet) {
        this.rules = _rules
      }
      if (_unitsSet) {
        this.units = _units
      }
      // Each block fills the property on its left, which often differs from the JSON key: avatar
      // fills locale, big_avatar fills link and completion_percentage fills rank. toJson reads
      // these same properties back under the same keys.
      if (avatarSet) {
        this.locale = avatar
      }
      if (bigAvatarSet) {
        this.link = bigAvatar
      }
      if (biggerAvatarSet) {
        this.startDate = biggerAvatar
      }
      if (categoryIdSet) {
        this.categoryId = categoryId
      }
      if (categoryNameSet) {
        this.language = categoryName
      }
      if (certificationSet) {
        this.endDate = certification
      }
      if (codeSet) {
        this.code = code
      }
      if (completionPercentageSet) {
        this.rank = completionPercentage
      }
      if (completionStatusSet) {
        this.completionStatus = completionStatus
      }
      if (courseProgressIdSet) {
        this.version = courseProgressId
      }
      // The Elvis operator keeps the default when description was absent. A present value is
      // non-null here because a null was already rejected while reading.
      this.description = description ?: this.description
      if (descriptionStrippedSet) {
        this.summary = descriptionStripped
      }
      if (enrolledOnSet) {
        this.createdAt = enrolledOn
      }
      if (enrolledOnTimestampSet) {
        this.updatedAt = enrolledOnTimestamp
      }
      if (expirationDateSet) {
        this.instructor = expirationDate
      }
      if (filesCountSet) {
        this.unitCount = filesCount
      }
      if (hasCourseSet) {
        this.visible = hasCourse
      }
      this.id = id ?: this.id
      if (introVideoUrlSet) {
        this.thumbnailUrl = introVideoUrl
      }
      if (lastProgressOnSet) {
        this.enrolledCount = lastProgressOn
      }
      if (lastUnitViewedSet) {
        this.completedCount = lastUnitViewed
      }
      if (lastUpdateOnSet) {
        this.duration = lastUpdateOn
      }
      // JSON level goes to priority, while JSON time_limit, a few blocks down, goes to level. A
      // change to either must be mirrored in toJson, which writes priority under level and level
      // under time_limit.
      if (levelSet) {
        this.priority = level
      }
      if (licensesSet) {
        this.subtitle = licenses
      }
      if (nameSet) {
        this.name = name
      }
      if (priceSet) {
        this.rating = price
      }
      if (scoreSet) {
        this.tags = score
      }
      if (sharedSet) {
        this.enabled = shared
      }
      if (statusSet) {
        this.coverUrl = status
      }
      if (timeLimitSet) {
        this.level = timeLimit
      }
      if (timeLimitRetainAccessSet) {
        this.featured = timeLimitRetainAccess
      }
      if (totalTimeSet) {
        this.maxAttempts = totalTime
      }
      if (unavailableSet) {
        this.paid = unavailable
      }
      if (userToCourseStatusSet) {
        this.author = userToCourseStatus
      }
    }
  }

  /**
   * Names every key even when its property is null; whether null entries reach the output depends
   * on the writer's serializeNulls setting. Key order follows options, and each key is written
   * from the property fromJson fills for it.
   */
  override fun toJson(writer: JsonWriter, value_: CourseJson?) {
    // A null course is refused outright. Callers that need null written must use the nullSafe()
    // wrapper named in the message.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("availability")
    nullableAvailabilityJsonAdapter.toJson(writer, value_.availability)
    writer.name("rules")
    nullableUnitRulesJsonAdapter.toJson(writer, value_.rules)
    writer.name("units")
    nullableMutableListOfCourseUnitJsonAdapter.toJson(writer, value_.units)
    writer.name("avatar")
    nullableStringAdapter.toJson(writer, value_.locale)
    writer.name("big_avatar")
    nullableStringAdapter.toJson(writer, value_.link)
    writer.name("bigger_avatar")
    nullableStringAdapter.toJson(writer, value_.startDate)
    writer.name("category_id")
    nullableIntAdapter.toJson(writer, value_.categoryId)
    writer.name("category_name")
    nullableStringAdapter.toJson(writer, value_.language)
    writer.name("certification")
    nullableStringAdapter.toJson(writer, value_.endDate)
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.name("completion_percentage")
    nullableIntAdapter.toJson(writer, value_.rank)
    writer.name("completion_status")
    nullableCourseCompletionStatusAdapter.toJson(writer, value_.completionStatus)
    writer.name("course_progress_id")
    nullableIntAdapter.toJson(writer, value_.version)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("description_stripped")
    nullableStringAdapter.toJson(writer, value_.summary)
    writer.name("enrolled_on")
    nullableStringAdapter.toJson(writer, value_.createdAt)
    writer.name("enrolled_on_timestamp")
    nullableLongAdapter.toJson(writer, value_.updatedAt)
    writer.name("expiration_date")
    nullableStringAdapter.toJson(writer, value_.instructor)
    writer.name("files_count")
    nullableIntAdapter.toJson(writer, value_.unitCount)
    writer.name("has_course")
    nullableBooleanAdapter.toJson(writer, value_.visible)
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("intro_video_url")
    nullableStringAdapter.toJson(writer, value_.thumbnailUrl)
    writer.name("last_progress_on")
    nullableIntAdapter.toJson(writer, value_.enrolledCount)
    writer.name("last_unit_viewed")
    nullableIntAdapter.toJson(writer, value_.completedCount)
    writer.name("last_update_on")
    nullableIntAdapter.toJson(writer, value_.duration)
    writer.name("level")
    nullableIntAdapter.toJson(writer, value_.priority)
    writer.name("licenses")
    nullableStringAdapter.toJson(writer, value_.subtitle)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("price")
    nullableFloatAdapter.toJson(writer, value_.rating)
    writer.name("score")
    nullableStringAdapter.toJson(writer, value_.tags)
    writer.name("shared")
    nullableBooleanAdapter.toJson(writer, value_.enabled)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.coverUrl)
    writer.name("time_limit")
    nullableIntAdapter.toJson(writer, value_.level)
    writer.name("time_limit_retain_access")
    nullableBooleanAdapter.toJson(writer, value_.featured)
    writer.name("total_time")
    nullableIntAdapter.toJson(writer, value_.maxAttempts)
    writer.name("unavailable")
    nullableBooleanAdapter.toJson(writer, value_.paid)
    writer.name("user_to_course_status")
    nullableStringAdapter.toJson(writer, value_.author)
    writer.endObject()
  }

  /**
   * A capacity of 32 matches the result exactly: 21 characters for "GeneratedJsonAdapter(", 10 for
   * "CourseJson" and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(32) {
    append("GeneratedJsonAdapter(").append("CourseJson").append(')')
  }
}
