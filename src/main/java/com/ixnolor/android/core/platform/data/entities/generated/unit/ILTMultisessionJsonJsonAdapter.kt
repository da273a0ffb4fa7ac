/*
 * Converts ILTMultisessionJson to and from a JSON object of fourteen keys, ranging from nested
 * instructor and registration objects and a sessions list to scalar fields. fromJson scans keys in
 * whatever order they arrive, holds each value in a local and sets a matching flag, then builds
 * one ILTMultisessionJson and copies in only the flagged values, so absent keys keep the class
 * defaults. id is the only non-null field and has no flag. toJson writes every key in the same
 * order as the option list.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.Types

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.ixnolor.android.core.domain.entities.unit.ILTSessionType
import com.squareup.moshi.internal.Util

class ILTMultisessionJsonJsonAdapter(moshi: Moshi) : JsonAdapter<ILTMultisessionJson>() {

    /**
     * Branch numbers in fromJson are indexes into this list, for example 7 is id and 13 is
     * start_timestamp; inserting or moving a key shifts every later branch.
     */
    private val options = JsonReader.Options.of(
        "instructor", "registration", "sessions", "capacity", "color", "description",
        "duration_minutes", "id", "location", "multiname", "name", "registered_users",
        "session_type", "start_timestamp"
    )

    private val nullableInstructorJsonAdapter: JsonAdapter<InstructorJson?> =
        moshi.adapter(InstructorJson::class.java, emptySet(), "_instructor")

    private val nullableILTRegistrationJsonAdapter: JsonAdapter<ILTRegistrationJson?> =
        moshi.adapter(ILTRegistrationJson::class.java, emptySet(), "_registration")

    // list type with ILTSessionJson elements
    private val nullableMutableListOfILTSessionJsonAdapter: JsonAdapter<MutableList<ILTSessionJson>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ILTSessionJson::class.java),
            emptySet(),
            "_sessions"
        )

    /**
     * One nullable Int adapter serves capacity, duration_minutes and registered_users, and one
     * nullable String adapter serves color, description, location, multiname and name; the label
     * given at creation does not limit that reuse.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "capacity")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "color")

    /**
     * Built from the primitive Int class, so it expects a JSON number for id and does not accept
     * null.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "id")

    /**
     * Enum values are decoded by whatever adapter moshi resolves for ILTSessionType; a missing
     * session_type leaves sessionType null.
     */
    private val nullableILTSessionTypeAdapter: JsonAdapter<ILTSessionType?> =
        moshi.adapter(ILTSessionType::class.java, emptySet(), "session_type")

    /**
     * The boxed Long type lets start_timestamp be null while still holding values beyond Int
     * range.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "start_timestamp")

    override fun toString(): String = buildString(41) { append("GeneratedJsonAdapter(ILTMultisessionJson)") }

    override fun fromJson(reader: JsonReader): ILTMultisessionJson {
        var _instructor: InstructorJson? = null
        var _registration: ILTRegistrationJson? = null
        var _sessions: MutableList<ILTSessionJson>? = null
        var _capacity: Int? = null
        var _color: String? = null
        var _description: String? = null
        var _durationMinutes: Int? = null
        // Kept nullable with no flag: a missing id key leaves it null, and it later falls back to
        // the default 0.
        var _id: Int? = null
        var _location: String? = null
        var _multiname: String? = null
        var _name: String? = null
        var _registeredUsers: Int? = null
        var _sessionType: ILTSessionType? = null
        var _startTimestamp: Long? = null
        // Each flag records that its key was seen, even with a JSON null, so "capacity": null
        // overwrites while a missing capacity key is never assigned.
        var instructor_Set = false
        var registration_Set = false
        var sessions_Set = false
        var capacity_Set = false
        var color_Set = false
        var description_Set = false
        var durationMinutes_Set = false
        var location_Set = false
        var multiname_Set = false
        var name_Set = false
        var registeredUsers_Set = false
        var sessionType_Set = false
        var startTimestamp_Set = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    _instructor = nullableInstructorJsonAdapter.fromJson(reader)
                    instructor_Set = true
                }
                1 -> {
                    _registration = nullableILTRegistrationJsonAdapter.fromJson(reader)
                    registration_Set = true
                }
                2 -> {
                    // The list adapter reads each element with the ILTSessionJson adapter; a null
                    // sessions value stores null rather than an empty list.
                    _sessions = nullableMutableListOfILTSessionJsonAdapter.fromJson(reader)
                    sessions_Set = true
                }
                3 -> {
                    _capacity = nullableIntAdapter.fromJson(reader)
                    capacity_Set = true
                }
                4 -> {
                    _color = nullableStringAdapter.fromJson(reader)
                    color_Set = true
                }
                5 -> {
                    _description = nullableStringAdapter.fromJson(reader)
                    description_Set = true
                }
                6 -> {
                    _durationMinutes = nullableIntAdapter.fromJson(reader)
                    durationMinutes_Set = true
                }
                7 -> {
                    // a null id fails the read
                    _id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id",
                        "id",
                        reader
                    )
                }
                8 -> {
                    _location = nullableStringAdapter.fromJson(reader)
                    location_Set = true
                }
                9 -> {
                    _multiname = nullableStringAdapter.fromJson(reader)
                    multiname_Set = true
                }
                10 -> {
                    _name = nullableStringAdapter.fromJson(reader)
                    name_Set = true
                }
                11 -> {
                    _registeredUsers = nullableIntAdapter.fromJson(reader)
                    registeredUsers_Set = true
                }
                12 -> {
                    _sessionType = nullableILTSessionTypeAdapter.fromJson(reader)
                    sessionType_Set = true
                }
                13 -> {
                    _startTimestamp = nullableLongAdapter.fromJson(reader)
                    startTimestamp_Set = true
                }
                -1 -> {
                    // Keys not in options, for example an unknown "room", are skipped name and
                    // value together so the loop resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The instance is created only after endObject, so a read that throws part way through
        // never yields a partly filled ILTMultisessionJson.
        return ILTMultisessionJson()
            .apply {
                if (instructor_Set) {
                    this._instructor = _instructor
                }
                if (registration_Set) {
                    this._registration = _registration
                }
                if (sessions_Set) {
                    this._sessions = _sessions
                }
                if (capacity_Set) {
                    capacity = _capacity
                }
                if (color_Set) {
                    color = _color
                }
                if (description_Set) {
                    description = _description
                }
                if (durationMinutes_Set) {
                    durationMinutes = _durationMinutes
                }
                // Example: input without an id key leaves _id null, so id stays 0; input with
                // "id": 42 sets 42.
                id = _id ?: id
                if (location_Set) {
                    location = _location
                }
                if (multiname_Set) {
                    multiname = _multiname
                }
                if (name_Set) {
                    name = _name
                }
                if (registeredUsers_Set) {
                    registeredUsers = _registeredUsers
                }
                if (sessionType_Set) {
                    sessionType = _sessionType
                }
                if (startTimestamp_Set) {
                    startTimestamp = _startTimestamp
                }
            }
    }

    override fun toJson(writer: JsonWriter, value_: ILTMultisessionJson?) {
        // Callers that may pass null need the nullSafe() wrapper, which writes JSON null before
        // this check is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null fields still go to their nullable adapters; the JsonWriter's serializeNulls setting
        // decides whether they appear as null or are omitted with their key.
        writer.beginObject()
        writer.name("instructor")
        nullableInstructorJsonAdapter.toJson(writer, value_._instructor)
        writer.name("registration")
        nullableILTRegistrationJsonAdapter.toJson(writer, value_._registration)
        writer.name("sessions")
        nullableMutableListOfILTSessionJsonAdapter.toJson(writer, value_._sessions)
        writer.name("capacity")
        nullableIntAdapter.toJson(writer, value_.capacity)
        writer.name("color")
        nullableStringAdapter.toJson(writer, value_.color)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("duration_minutes")
        nullableIntAdapter.toJson(writer, value_.durationMinutes)
        // id is always written as a number, 0 when the source never carried one, so a round trip
        // turns a missing id into an explicit 0.
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("location")
        nullableStringAdapter.toJson(writer, value_.location)
        writer.name("multiname")
        nullableStringAdapter.toJson(writer, value_.multiname)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("registered_users")
        nullableIntAdapter.toJson(writer, value_.registeredUsers)
        writer.name("session_type")
        nullableILTSessionTypeAdapter.toJson(writer, value_.sessionType)
        writer.name("start_timestamp")
        nullableLongAdapter.toJson(writer, value_.startTimestamp)
        writer.endObject()
    }
}
