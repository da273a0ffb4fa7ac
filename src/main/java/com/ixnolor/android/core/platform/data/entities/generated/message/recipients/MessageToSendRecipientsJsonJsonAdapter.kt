/*
 * Converts MessageToSendRecipientsJson to and from a JSON object with seven keys: two nullable
 * booleans and five nullable strings. Two delegate adapters are fetched from the Moshi instance
 * once, at construction, and both directions share them. fromJson reads the object once,
 * collecting values into locals plus one flag per field, and builds the result only after the
 * object is closed. toJson writes the same seven keys in a fixed order.
 */
package com.ixnolor.android.core.platform.data.entities.generated.message.recipients

import android.support.v4.media.d_2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * _messageToSendRecipientsJson_ JSON adapter
 *
 * @property options list of server responses keys
 * @property nullableBooleanAdapter Boolean nullable json adapter
 * @property nullableStringAdapter String nullable json adapter
 * 
 */


class MessageToSendRecipientsJsonJsonAdapter(moshi: Moshi) :
    JsonAdapter<MessageToSendRecipientsJson>() {

    /**
     * The position of each name here is the branch number in fromJson's when, so reordering or
     * inserting a key means renumbering those branches; toJson repeats the same names literally.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "all_users",
        "branch_ids",
        "group_ids",
        "instructor_course_ids",
        "members_course_ids",
        "system_admins",
        "user_ids"
    )

    /**
     * Uses the boxed Boolean type so the delegate can return null for an explicit JSON null; both
     * all_users and system_admins go through it.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "all_users")

    /**
     * Shared by all five id fields, which are held as single strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "branch_ids")

    override fun fromJson(reader: JsonReader): MessageToSendRecipientsJson {
        reader.beginObject()

        var allUsers: Boolean? = null
        var branchIds: String? = null
        var groupIds: String? = null
        var instructorCourseIds: String? = null
        var membersCourseIds: String? = null
        var systemAdmins: Boolean? = null
        var userIds: String? = null

        // Each flag records that its key appeared, even with a null value: {"branch_ids": null}
        // sets branchIds to null and branchIdsSet to true, while an absent key leaves the flag
        // false so the constructor default survives.
        var allUsersSet = false
        var branchIdsSet = false
        var groupIdsSet = false
        var instructorCourseIdsSet = false
        var membersCourseIdsSet = false
        var systemAdminsSet = false
        var userIdsSet = false

        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for an unknown key; a repeated
            // key is read again and its last value wins.
            when (reader.selectName(options)) {
                -1 -> {
                    // On -1 the name has not been consumed, so the name and its whole value,
                    // nested content included, must both be skipped to keep the reader in step.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    allUsers = nullableBooleanAdapter.fromJson(reader)
                    allUsersSet = true
                }
                1 -> {
                    branchIds = nullableStringAdapter.fromJson(reader)
                    branchIdsSet = true
                }
                2 -> {
                    groupIds = nullableStringAdapter.fromJson(reader)
                    groupIdsSet = true
                }
                3 -> {
                    instructorCourseIds = nullableStringAdapter.fromJson(reader)
                    instructorCourseIdsSet = true
                }
                4 -> {
                    membersCourseIds = nullableStringAdapter.fromJson(reader)
                    membersCourseIdsSet = true
                }
                5 -> {
                    systemAdmins = nullableBooleanAdapter.fromJson(reader)
                    systemAdminsSet = true
                }
                6 -> {
                    userIds = nullableStringAdapter.fromJson(reader)
                    userIdsSet = true
                }
            }
        }
        reader.endObject()

        // Fields are assigned after the no-arg constructor runs, so absent keys keep its defaults.
        return MessageToSendRecipientsJson().apply {
            if (allUsersSet) this.allUsers = allUsers
            if (branchIdsSet) this.branchIds = branchIds
            if (groupIdsSet) this.groupIds = groupIds
            if (instructorCourseIdsSet) this.instructorCourseIds = instructorCourseIds
            if (membersCourseIdsSet) this.membersCourseIds = membersCourseIds
            if (systemAdminsSet) this.systemAdmins = systemAdmins
            if (userIdsSet) this.userIds = userIds
        }
    }

    /**
     * A null object is rejected instead of written as JSON null; a caller that needs a JSON null
     * must wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, json: MessageToSendRecipientsJson?) {
        if (json == null) {
            throw NullPointerException(
                "value_ was null! " +
                        "Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        // Every key is written even when its value is null; whether that pair appears in the
        // output depends on the writer's serializeNulls setting.
        writer.name("all_users")
        nullableBooleanAdapter.toJson(writer, json.allUsers)
        writer.name("branch_ids")
        nullableStringAdapter.toJson(writer, json.branchIds)
        writer.name("group_ids")
        nullableStringAdapter.toJson(writer, json.groupIds)
        writer.name("instructor_course_ids")
        nullableStringAdapter.toJson(writer, json.instructorCourseIds)
        writer.name("members_course_ids")
        nullableStringAdapter.toJson(writer, json.membersCourseIds)
        writer.name("system_admins")
        nullableBooleanAdapter.toJson(writer, json.systemAdmins)
        writer.name("user_ids")
        nullableStringAdapter.toJson(writer, json.userIds)
        writer.endObject()
    }

    override fun toString(): String =
        d_2.e(49, "GeneratedJsonAdapter(MessageToSendRecipientsJson)", "toString(...)")
}
