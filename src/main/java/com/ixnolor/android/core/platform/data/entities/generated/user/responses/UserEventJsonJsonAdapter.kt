/*
 * Converts a single UserEventJson to and from JSON with Moshi. fromJson matches each key against
 * an 11-entry options table and decodes its value with one of five adapters taken from Moshi. One
 * of them handles the nested arguments object, and another handles event_type as UserEventType.
 * Per-key flags ensure that only keys actually present overwrite the defaults of a freshly
 * constructed UserEventJson. toJson writes all 11 keys back, translating the property names to the
 * JSON names used when reading.
 */
package com.ixnolor.android.core.platform.data.entities.generated.user.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.ixnolor.android.core.domain.entities.user.responses.UserEventType

class UserEventJsonJsonAdapter(moshi: Moshi) : JsonAdapter<UserEventJson>() {
    /**
     * A key's position in this list is what selectName returns, so each entry's index must match
     * the numbered branches below. For example, "timestamp" is 5.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(*arrayOf(
        "arguments", "count", "event_id", "event_type", "message", "timestamp", 
        "user_id", "user_id_from", "user_id_to", "user_name_from", "user_name_to"
    ))

    /**
     * The nested "arguments" object is handed to whatever adapter Moshi provides for
     * UserEventArgumentsJson, so its keys are parsed there and not in this class.
     */
    private val nullableUserEventArgumentsJsonAdapter: JsonAdapter<UserEventArgumentsJson?> = moshi.adapter(UserEventArgumentsJson::class.java, emptySet(), "_arguments")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "count")

    /**
     * event_type is decoded into UserEventType by the adapter Moshi supplies for that type. What
     * happens to a string it does not recognise depends on that adapter.
     */
    private val nullableUserEventTypeAdapter: JsonAdapter<UserEventType?> = moshi.adapter(UserEventType::class.java, emptySet(), "event_type")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "message")

    /**
     * timestamp alone uses a boxed Long, so it can hold values beyond the Int range that the other
     * numeric keys are limited to.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "timestamp")

    override fun fromJson(reader: JsonReader): UserEventJson {
        reader.beginObject()
        var arguments: UserEventArgumentsJson? = null
        var count: Int? = null
        var eventId: Int? = null
        var eventType: UserEventType? = null
        var message: String? = null
        var timestamp: Long? = null
        var userId: Int? = null
        var userIdFrom: Int? = null
        var userIdTo: Int? = null
        var userNameFrom: String? = null
        var userNameTo: String? = null
        // A flag set to 1 means the key was present, even if its value was null. It gates the
        // assignments after the loop.
        var argumentsSet = 0
        var countSet = 0
        var eventIdSet = 0
        var eventTypeSet = 0
        var messageSet = 0
        var timestampSet = 0
        var userIdSet = 0
        var userIdFromSet = 0
        var userIdToSet = 0
        var userNameFromSet = 0
        var userNameToSet = 0

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unrecognised key is skipped together with its value, so the reader stays
                    // aligned for the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // This call consumes the whole nested object, recursing into the arguments
                    // adapter, before the loop continues.
                    arguments = nullableUserEventArgumentsJsonAdapter.fromJson(reader)
                    argumentsSet = 1
                }
                1 -> {
                    count = nullableIntAdapter.fromJson(reader)
                    countSet = 1
                }
                2 -> {
                    eventId = nullableIntAdapter.fromJson(reader)
                    eventIdSet = 1
                }
                3 -> {
                    eventType = nullableUserEventTypeAdapter.fromJson(reader)
                    eventTypeSet = 1
                }
                4 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    messageSet = 1
                }
                5 -> {
                    timestamp = nullableLongAdapter.fromJson(reader)
                    timestampSet = 1
                }
                6 -> {
                    userId = nullableIntAdapter.fromJson(reader)
                    userIdSet = 1
                }
                7 -> {
                    userIdFrom = nullableIntAdapter.fromJson(reader)
                    userIdFromSet = 1
                }
                8 -> {
                    userIdTo = nullableIntAdapter.fromJson(reader)
                    userIdToSet = 1
                }
                9 -> {
                    userNameFrom = nullableStringAdapter.fromJson(reader)
                    userNameFromSet = 1
                }
                10 -> {
                    userNameTo = nullableStringAdapter.fromJson(reader)
                    userNameToSet = 1
                }
            }
        }

        reader.endObject()

        // Properties keep their constructor defaults unless their key appeared. Several JSON keys
        // land under other names: count becomes timesTriggered, event_id becomes id, event_type
        // becomes type, user_id_from becomes initiatorId, user_name_from becomes initiatorName and
        // user_name_to becomes userName.
        val result = UserEventJson()
        if (argumentsSet != 0) {
            result.arguments = arguments
        }
        if (countSet != 0) {
            result.timesTriggered = count
        }
        if (eventIdSet != 0) {
            result.id = eventId
        }
        if (eventTypeSet != 0) {
            result.type = eventType
        }
        if (messageSet != 0) {
            result.message = message
        }
        if (timestampSet != 0) {
            result.timestamp = timestamp
        }
        if (userIdSet != 0) {
            result.userId = userId
        }
        if (userIdFromSet != 0) {
            result.initiatorId = userIdFrom
        }
        if (userIdToSet != 0) {
            result.user_id_to = userIdTo
        }
        if (userNameFromSet != 0) {
            result.initiatorName = userNameFrom
        }
        if (userNameToSet != 0) {
            result.userName = userNameTo
        }

        return result
    }

    /**
     * Throws on a null value. Nullable writes must go through nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: UserEventJson?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("arguments")
        // A null arguments value is passed to the nested adapter's toJson as-is.
        nullableUserEventArgumentsJsonAdapter.toJson(writer, value.arguments)
        writer.name("count")
        nullableIntAdapter.toJson(writer, value.timesTriggered)
        writer.name("event_id")
        nullableIntAdapter.toJson(writer, value.id)
        writer.name("event_type")
        nullableUserEventTypeAdapter.toJson(writer, value.type)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)
        writer.name("timestamp")
        nullableLongAdapter.toJson(writer, value.timestamp)
        writer.name("user_id")
        nullableIntAdapter.toJson(writer, value.userId)
        writer.name("user_id_from")
        nullableIntAdapter.toJson(writer, value.initiatorId)
        writer.name("user_id_to")
        nullableIntAdapter.toJson(writer, value.user_id_to)
        writer.name("user_name_from")
        nullableStringAdapter.toJson(writer, value.initiatorName)
        writer.name("user_name_to")
        nullableStringAdapter.toJson(writer, value.userName)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 35 matches the label: 21 + 13 characters of the class name + 1.
        return buildString(35) { append("GeneratedJsonAdapter(UserEventJson)") }
    }
}
