/*
 * Converts UserProfilePermissionsJson to and from a JSON object whose snake_case keys each carry
 * one nullable boolean. Reading walks the object once and matches each key by index against a
 * fixed name table. It keeps each value in a local and notes that the key appeared. Only after the
 * object closes is a new instance built and the seen values copied onto it. Writing emits all
 * thirteen keys in the same alphabetical order, and both directions share one boolean adapter
 * taken from the constructor's Moshi.
 */
package com.ixnolor.android.core.platform.data.entities.generated.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserProfilePermissionsJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserProfilePermissionsJson>() {
    /**
     * Names are in alphabetical order, and selectName returns a name's position in this list, so
     * the when branches depend on it: discussion_view is index 3 and lands in discussionView.
     * Inserting a key shifts every later index, and each branch number must move with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("course_complete",
            "discussion_comment", "discussion_create", "discussion_view", "domain_statistics_view",
            "domain_user_view", "domain_users_view", "message_send_admin", "message_send_all",
            "message_send_cgb", "message_send_instructors", "message_view", "user_events_view")

    /**
     * One adapter serves all thirteen properties. It reads JSON null as null and true or false as
     * the matching Boolean, and any other value type makes the read fail instead of being coerced.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "course_complete")

    /**
     * A key that appears twice is read twice and the later value wins:
     * {"message_view":true,"message_view":false} yields messageView = false.
     */
    override fun fromJson(reader: JsonReader): UserProfilePermissionsJson {
        var courseComplete: Boolean? = null
        var discussionComment: Boolean? = null
        var discussionCreate: Boolean? = null
        var discussionView: Boolean? = null
        var domainStatisticsView: Boolean? = null
        var domainUserView: Boolean? = null
        var domainUsersView: Boolean? = null
        var messageSendAdmin: Boolean? = null
        var messageSendAll: Boolean? = null
        var messageSendCgb: Boolean? = null
        var messageSendInstructors: Boolean? = null
        var messageView: Boolean? = null
        var userEventsView: Boolean? = null

        // beginObject fails if the next token is not an object, so a JSON array or a bare null
        // never reaches the loop.
        reader.beginObject()
        // These flags separate an absent key from an explicit null: {"course_complete":null} sets
        // courseCompleteSet while courseComplete stays null, and the copy below then assigns that
        // null.
        var courseCompleteSet: Boolean = false
        var discussionCommentSet: Boolean = false
        var discussionCreateSet: Boolean = false
        var discussionViewSet: Boolean = false
        var domainStatisticsViewSet: Boolean = false
        var domainUserViewSet: Boolean = false
        var domainUsersViewSet: Boolean = false
        var messageSendAdminSet: Boolean = false
        var messageSendAllSet: Boolean = false
        var messageSendCgbSet: Boolean = false
        var messageSendInstructorsSet: Boolean = false
        var messageViewSet: Boolean = false
        var userEventsViewSet: Boolean = false
        // Each branch consumes exactly one value, which keeps the reader positioned on the next
        // name until the closing brace.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    courseComplete = nullableBooleanAdapter.fromJson(reader)
                    courseCompleteSet = true
                }
                1 -> {
                    discussionComment = nullableBooleanAdapter.fromJson(reader)
                    discussionCommentSet = true
                }
                2 -> {
                    discussionCreate = nullableBooleanAdapter.fromJson(reader)
                    discussionCreateSet = true
                }
                3 -> {
                    discussionView = nullableBooleanAdapter.fromJson(reader)
                    discussionViewSet = true
                }
                4 -> {
                    domainStatisticsView = nullableBooleanAdapter.fromJson(reader)
                    domainStatisticsViewSet = true
                }
                5 -> {
                    domainUserView = nullableBooleanAdapter.fromJson(reader)
                    domainUserViewSet = true
                }
                6 -> {
                    domainUsersView = nullableBooleanAdapter.fromJson(reader)
                    domainUsersViewSet = true
                }
                7 -> {
                    messageSendAdmin = nullableBooleanAdapter.fromJson(reader)
                    messageSendAdminSet = true
                }
                8 -> {
                    messageSendAll = nullableBooleanAdapter.fromJson(reader)
                    messageSendAllSet = true
                }
                9 -> {
                    messageSendCgb = nullableBooleanAdapter.fromJson(reader)
                    messageSendCgbSet = true
                }
                10 -> {
                    messageSendInstructors = nullableBooleanAdapter.fromJson(reader)
                    messageSendInstructorsSet = true
                }
                11 -> {
                    messageView = nullableBooleanAdapter.fromJson(reader)
                    messageViewSet = true
                }
                12 -> {
                    userEventsView = nullableBooleanAdapter.fromJson(reader)
                    userEventsViewSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards a whole nested object or array as well, so an extra key
                    // with a structured value is ignored rather than failing the parse.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A property whose flag stayed false keeps its class default. Every default here is null,
        // so an absent key and an explicit null give the same object.
        return UserProfilePermissionsJson().apply {
            if (courseCompleteSet) {
                this.courseComplete = courseComplete
            }
            if (discussionCommentSet) {
                this.discussionComment = discussionComment
            }
            if (discussionCreateSet) {
                this.discussionCreate = discussionCreate
            }
            if (discussionViewSet) {
                this.discussionView = discussionView
            }
            if (domainStatisticsViewSet) {
                this.domainStatisticsView = domainStatisticsView
            }
            if (domainUserViewSet) {
                this.domainUserView = domainUserView
            }
            if (domainUsersViewSet) {
                this.domainUsersView = domainUsersView
            }
            if (messageSendAdminSet) {
                this.messageSendAdmin = messageSendAdmin
            }
            if (messageSendAllSet) {
                this.messageSendAll = messageSendAll
            }
            if (messageSendCgbSet) {
                this.messageSendCgb = messageSendCgb
            }
            if (messageSendInstructorsSet) {
                this.messageSendInstructors = messageSendInstructors
            }
            if (messageViewSet) {
                this.messageView = messageView
            }
            if (userEventsViewSet) {
                this.userEventsView = userEventsView
            }
        }
    }

    /**
     * Writes the keys in the same order as options. A null property goes to the writer as JSON
     * null, which the writer keeps or drops according to its serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: UserProfilePermissionsJson?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("course_complete")
        nullableBooleanAdapter.toJson(writer, value.courseComplete)
        writer.name("discussion_comment")
        nullableBooleanAdapter.toJson(writer, value.discussionComment)
        writer.name("discussion_create")
        nullableBooleanAdapter.toJson(writer, value.discussionCreate)
        writer.name("discussion_view")
        nullableBooleanAdapter.toJson(writer, value.discussionView)
        writer.name("domain_statistics_view")
        nullableBooleanAdapter.toJson(writer, value.domainStatisticsView)
        writer.name("domain_user_view")
        nullableBooleanAdapter.toJson(writer, value.domainUserView)
        writer.name("domain_users_view")
        nullableBooleanAdapter.toJson(writer, value.domainUsersView)
        writer.name("message_send_admin")
        nullableBooleanAdapter.toJson(writer, value.messageSendAdmin)
        writer.name("message_send_all")
        nullableBooleanAdapter.toJson(writer, value.messageSendAll)
        writer.name("message_send_cgb")
        nullableBooleanAdapter.toJson(writer, value.messageSendCgb)
        writer.name("message_send_instructors")
        nullableBooleanAdapter.toJson(writer, value.messageSendInstructors)
        writer.name("message_view")
        nullableBooleanAdapter.toJson(writer, value.messageView)
        writer.name("user_events_view")
        nullableBooleanAdapter.toJson(writer, value.userEventsView)
        writer.endObject()
    }

    /**
     * 48 is the exact output length: 21 characters for "GeneratedJsonAdapter(", 26 for the class
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("UserProfilePermissionsJson").append(')')
    }
}
