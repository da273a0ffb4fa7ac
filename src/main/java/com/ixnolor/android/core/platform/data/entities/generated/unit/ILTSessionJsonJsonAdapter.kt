/*
 * Converts ILTSessionJson to and from a flat JSON object of twenty-one keys, one for each stored
 * property; the "instructor" key maps to the _instructor property and is read through the
 * InstructorJson adapter. fromJson keeps one local and one presence flag per key, accepts keys in
 * any order, and after the object closes copies each value that appeared onto a new
 * ILTSessionJson. id is the one non-nullable field: it has no presence flag, rejects JSON null and
 * keeps the class default when missing. toJson writes every stored property in the options order;
 * instructor, instructorName and instructorAvatar are derived from _instructor and get no keys of
 * their own.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.ixnolor.android.core.domain.entities.unit.ILTSessionType

class ILTSessionJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ILTSessionJson>() {
  /**
   * The position of each name is the index selectName returns, so adding or reordering names means
   * renumbering the when branches: "instructor" is 0, "id" is 8 and "webinar_url" is 20.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("instructor",
      "audience", "branch_id",
      "capacity",
      "color",
      "description",
      "duration_minutes",
      "earliest_join_timestamp",
      "id",
      "linked_id",
      "location",
      "multiname",
      "name",
      "owner_id",
      "recurring",
      "registered_users",
      "session_type",
      "start_timestamp",
      "unit_id",
      "visibility",
      "webinar_url")

  private val nullableInstructorJsonAdapter: JsonAdapter<InstructorJson?> =
      moshi.adapter(InstructorJson::class.java, emptySet(), "_instructor")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "audience")

  /**
   * Each nullable adapter serves every property of its type. This Int? adapter reads branch_id,
   * capacity, duration_minutes, linked_id, owner_id, registered_users and unit_id, whatever name
   * is passed in the lookup.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "branch_id")

  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "earliest_join_timestamp")

  /**
   * Int::class.java is the primitive int type, unlike the javaObjectType boxed lookups used for
   * the nullable fields.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "id")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "recurring")

  private val nullableILTSessionTypeAdapter: JsonAdapter<ILTSessionType?> =
      moshi.adapter(ILTSessionType::class.java, emptySet(), "session_type")

  override fun fromJson(reader: JsonReader): ILTSessionJson {
    var instructor: InstructorJson? = null
    var audience: String? = null
    var branchId: Int? = null
    var capacity: Int? = null
    var color: String? = null
    var description: String? = null
    var durationMinutes: Int? = null
    var earliestJoinTimestamp: Long? = null
    // id starts as null only to mark that the key has not been seen yet. It is the one field
    // without a _set flag because that null serves the same purpose.
    var id: Int? = null
    var linkedId: Int? = null
    var location: String? = null
    var multiname: String? = null
    var name: String? = null
    var ownerId: Int? = null
    var recurring: Boolean? = null
    var registeredUsers: Int? = null
    var sessionType: ILTSessionType? = null
    var startTimestamp: Long? = null
    var unitId: Int? = null
    var visibility: String? = null
    var webinarUrl: String? = null
    var instructor_set = false
    var audience_set = false
    var branchId_set = false
    var capacity_set = false
    var color_set = false
    var description_set = false
    var durationMinutes_set = false
    var earliestJoinTimestamp_set = false
    var linkedId_set = false
    var location_set = false
    var multiname_set = false
    var name_set = false
    var ownerId_set = false
    var recurring_set = false
    var registeredUsers_set = false
    var sessionType_set = false
    var startTimestamp_set = false
    var unitId_set = false
    var visibility_set = false
    var webinarUrl_set = false

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {

            // The whole nested instructor object goes to the InstructorJson adapter; a JSON null
            // still sets instructor_set, with a null value.
            instructor = nullableInstructorJsonAdapter.fromJson(reader)
          instructor_set = true
        }
        1 -> {

            audience = nullableStringAdapter.fromJson(reader)
          audience_set = true
        }
        2 -> {

            branchId = nullableIntAdapter.fromJson(reader)
          branchId_set = true
        }
        3 -> {

            capacity = nullableIntAdapter.fromJson(reader)
          capacity_set = true
        }
        4 -> {

            color = nullableStringAdapter.fromJson(reader)
          color_set = true
        }
        5 -> {

            description = nullableStringAdapter.fromJson(reader)
          description_set = true
        }
        6 -> {

            durationMinutes = nullableIntAdapter.fromJson(reader)
          durationMinutes_set = true
        }
        7 -> {

            earliestJoinTimestamp = nullableLongAdapter.fromJson(reader)
          earliestJoinTimestamp_set = true
        }
        8 -> {

            // A JSON null for id throws the exception built by Util.unexpectedNull, which names
            // the property and the key "id" and gives the reader's position, instead of storing
            // null in a non-null Int.
            id = intAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("id", "id", reader)
        }
        9 -> {

            linkedId = nullableIntAdapter.fromJson(reader)
          linkedId_set = true
        }
        10 -> {

            location = nullableStringAdapter.fromJson(reader)
          location_set = true
        }
        11 -> {

            multiname = nullableStringAdapter.fromJson(reader)
          multiname_set = true
        }
        12 -> {

            name = nullableStringAdapter.fromJson(reader)
          name_set = true
        }
        13 -> {

            ownerId = nullableIntAdapter.fromJson(reader)
          ownerId_set = true
        }
        14 -> {

            recurring = nullableBooleanAdapter.fromJson(reader)
          recurring_set = true
        }
        15 -> {

            registeredUsers = nullableIntAdapter.fromJson(reader)
          registeredUsers_set = true
        }
        16 -> {

            sessionType = nullableILTSessionTypeAdapter.fromJson(reader)
          sessionType_set = true
        }
        17 -> {

            startTimestamp = nullableLongAdapter.fromJson(reader)
          startTimestamp_set = true
        }
        18 -> {

            unitId = nullableIntAdapter.fromJson(reader)
          unitId_set = true
        }
        19 -> {

            visibility = nullableStringAdapter.fromJson(reader)
          visibility_set = true
        }
        20 -> {

            webinarUrl = nullableStringAdapter.fromJson(reader)
          webinarUrl_set = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Discards an unrecognized key together with its value, nested objects or arrays
          // included, so extra keys do not stop parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // Every field whose key was not in the JSON keeps its initializer value from ILTSessionJson,
    // which is null for every stored property except id.
    val result = ILTSessionJson()


    // Presence, not nullness, decides each copy: {"color":null} assigns null to color, while a
    // missing color key leaves the field untouched. With null defaults both cases end in null, but
    // the check would keep any non-null default intact.
    if(instructor_set) {
      result._instructor = instructor
    }

    if(audience_set) {
      result.audience = audience
    }

    if(branchId_set) {
      result.branchId = branchId
    }

    if(capacity_set) {
      result.capacity = capacity
    }

    if(color_set) {
      result.color = color
    }

    if(description_set) {
      result.description = description
    }

    if(durationMinutes_set) {
      result.durationMinutes = durationMinutes
    }

    if(earliestJoinTimestamp_set) {
      result.earliestJoinTimestamp = earliestJoinTimestamp
    }

    // Example: {"id":42} sets id to 42, while an object without "id" leaves the initializer value
    // 0, so a missing id reads back as 0.
    result.id = id ?: result.id

    if(linkedId_set) {
      result.linkedId = linkedId
    }

    if(location_set) {
      result.location = location
    }

    if(multiname_set) {
      result.multiname = multiname
    }

    if(name_set) {
      result.name = name
    }

    if(ownerId_set) {
      result.ownerId = ownerId
    }

    if(recurring_set) {
      result.recurring = recurring
    }

    if(registeredUsers_set) {
      result.registeredUsers = registeredUsers
    }

    if(sessionType_set) {
      result.sessionType = sessionType
    }

    if(startTimestamp_set) {
      result.startTimestamp = startTimestamp
    }

    if(unitId_set) {
      result.unitId = unitId
    }

    if(visibility_set) {
      result.visibility = visibility
    }

    if(webinarUrl_set) {
      result.webinarUrl = webinarUrl
    }



    return result
  }

  /**
   * A null value throws instead of producing JSON null; callers that need null support wrap this
   * adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: ILTSessionJson?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Only _instructor is written, as a nested object through InstructorJson's adapter. The
    // derived instructor name and avatar are getters over it, so they follow from it again after
    // reading.
    writer.name("instructor")
    nullableInstructorJsonAdapter.toJson(writer, value._instructor)

    writer.name("audience")
    nullableStringAdapter.toJson(writer, value.audience)

    writer.name("branch_id")
    nullableIntAdapter.toJson(writer, value.branchId)

    writer.name("capacity")
    nullableIntAdapter.toJson(writer, value.capacity)

    writer.name("color")
    nullableStringAdapter.toJson(writer, value.color)

    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)

    writer.name("duration_minutes")
    nullableIntAdapter.toJson(writer, value.durationMinutes)

    writer.name("earliest_join_timestamp")
    nullableLongAdapter.toJson(writer, value.earliestJoinTimestamp)

    // id always writes a number because it is a non-null Int; a session whose id was never set
    // writes 0.
    writer.name("id")
    intAdapter.toJson(writer, value.id)

    writer.name("linked_id")
    nullableIntAdapter.toJson(writer, value.linkedId)

    writer.name("location")
    nullableStringAdapter.toJson(writer, value.location)

    writer.name("multiname")
    nullableStringAdapter.toJson(writer, value.multiname)

    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)

    writer.name("owner_id")
    nullableIntAdapter.toJson(writer, value.ownerId)

    writer.name("recurring")
    nullableBooleanAdapter.toJson(writer, value.recurring)

    writer.name("registered_users")
    nullableIntAdapter.toJson(writer, value.registeredUsers)

    writer.name("session_type")
    nullableILTSessionTypeAdapter.toJson(writer, value.sessionType)

    writer.name("start_timestamp")
    nullableLongAdapter.toJson(writer, value.startTimestamp)

    writer.name("unit_id")
    nullableIntAdapter.toJson(writer, value.unitId)

    writer.name("visibility")
    nullableStringAdapter.toJson(writer, value.visibility)

    writer.name("webinar_url")
    nullableStringAdapter.toJson(writer, value.webinarUrl)

    writer.endObject()
  }

  /**
   * The capacity 36 equals the length of the appended text, so the builder never has to grow.
   */
  override fun toString(): String = buildString(36) {
    append("GeneratedJsonAdapter(ILTSessionJson)")
  }
}
