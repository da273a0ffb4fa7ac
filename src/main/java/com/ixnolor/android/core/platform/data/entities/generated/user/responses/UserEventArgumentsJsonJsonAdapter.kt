/*
 * Converts UserEventArgumentsJson to and from JSON with Moshi. fromJson reads one object and
 * matches each key to its index in a fixed options table. The value goes to one of three shared
 * nullable adapters for Boolean, String or Int, and a per-key flag records that the key was seen.
 * After the object closes, a default instance is built and only the properties whose keys were
 * seen are overwritten, several of them under names that differ from the JSON key. toJson writes
 * the same 19 keys back under their JSON names, in table order.
 */
package com.ixnolor.android.core.platform.data.entities.generated.user.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserEventArgumentsJsonJsonAdapter(moshi: Moshi) : JsonAdapter<UserEventArgumentsJson>() {
    /**
     * selectName returns a key's position in this array, so the order here must match the numbered
     * branches in fromJson. For example, "course_id" is position 7 and lands in courseId. A key
     * that is not listed returns -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(*arrayOf(
        "apply_to_all", "automation_name", "badge_name", "branch_id", "branch_name", "bundle", "bundle_name",
        "course_id", "course_name", "domain_name", "group_id", "group_name", "mobile_app", "notification_name",
        "report_name", "score", "subscription", "unit_name", "user_level"
    ))

    /**
     * The last argument is only a label that Moshi uses in error messages. This one adapter serves
     * all four Boolean keys: apply_to_all, bundle, mobile_app and subscription.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "apply_to_all")

    /**
     * Shared by the ten String keys. A JSON null yields a Kotlin null rather than an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "automation_name")

    /**
     * The boxed Integer type lets a JSON null decode to null instead of failing as a primitive int
     * would. It is shared by branch_id, course_id, group_id, score and user_level.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "branch_id")

    /**
     * Consumes exactly one JSON object from the reader. If the same key appears twice, the later
     * value replaces the earlier one, because each branch simply reassigns its local.
     */
    override fun fromJson(reader: JsonReader): UserEventArgumentsJson {
        reader.beginObject()
        var applyToAll: Boolean? = null
        var automationName: String? = null
        var badgeName: String? = null
        var branchId: Int? = null
        var branchName: String? = null
        var bundle: Boolean? = null
        var bundleName: String? = null
        var courseId: Int? = null
        var courseName: String? = null
        var domainName: String? = null
        var groupId: Int? = null
        var groupName: String? = null
        var mobileApp: Boolean? = null
        var notificationName: String? = null
        var reportName: String? = null
        var score: Int? = null
        var subscription: Boolean? = null
        var unitName: String? = null
        var userLevel: Int? = null
        // These flags separate "key absent" from "key present with null". In both cases the local
        // stays null, but only a present key overwrites the property on the result. An absent key
        // keeps whatever default UserEventArgumentsJson gives it.
        var applyToAllSet = 0
        var automationNameSet = 0
        var badgeNameSet = 0
        var branchIdSet = 0
        var branchNameSet = 0
        var bundleSet = 0
        var bundleNameSet = 0
        var courseIdSet = 0
        var courseNameSet = 0
        var domainNameSet = 0
        var groupIdSet = 0
        var groupNameSet = 0
        var mobileAppSet = 0
        var notificationNameSet = 0
        var reportNameSet = 0
        var scoreSet = 0
        var subscriptionSet = 0
        var unitNameSet = 0
        var userLevelSet = 0

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // The unknown name and its value must both be consumed. Otherwise the next
                    // hasNext/selectName would be positioned on a stray value and misread the
                    // stream.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // The decoded value is stored even when it is null, and the flag is set either
                    // way.
                    applyToAll = nullableBooleanAdapter.fromJson(reader)
                    applyToAllSet = 1
                }
                1 -> {
                    automationName = nullableStringAdapter.fromJson(reader)
                    automationNameSet = 1
                }
                2 -> {
                    badgeName = nullableStringAdapter.fromJson(reader)
                    badgeNameSet = 1
                }
                3 -> {
                    branchId = nullableIntAdapter.fromJson(reader)
                    branchIdSet = 1
                }
                4 -> {
                    branchName = nullableStringAdapter.fromJson(reader)
                    branchNameSet = 1
                }
                5 -> {
                    bundle = nullableBooleanAdapter.fromJson(reader)
                    bundleSet = 1
                }
                6 -> {
                    bundleName = nullableStringAdapter.fromJson(reader)
                    bundleNameSet = 1
                }
                7 -> {
                    courseId = nullableIntAdapter.fromJson(reader)
                    courseIdSet = 1
                }
                8 -> {
                    courseName = nullableStringAdapter.fromJson(reader)
                    courseNameSet = 1
                }
                9 -> {
                    domainName = nullableStringAdapter.fromJson(reader)
                    domainNameSet = 1
                }
                10 -> {
                    groupId = nullableIntAdapter.fromJson(reader)
                    groupIdSet = 1
                }
                11 -> {
                    groupName = nullableStringAdapter.fromJson(reader)
                    groupNameSet = 1
                }
                12 -> {
                    mobileApp = nullableBooleanAdapter.fromJson(reader)
                    mobileAppSet = 1
                }
                13 -> {
                    notificationName = nullableStringAdapter.fromJson(reader)
                    notificationNameSet = 1
                }
                14 -> {
                    reportName = nullableStringAdapter.fromJson(reader)
                    reportNameSet = 1
                }
                15 -> {
                    score = nullableIntAdapter.fromJson(reader)
                    scoreSet = 1
                }
                16 -> {
                    subscription = nullableBooleanAdapter.fromJson(reader)
                    subscriptionSet = 1
                }
                17 -> {
                    unitName = nullableStringAdapter.fromJson(reader)
                    unitNameSet = 1
                }
                18 -> {
                    userLevel = nullableIntAdapter.fromJson(reader)
                    userLevelSet = 1
                }
            }
        }

        // The loop has consumed every name/value pair, so this closes the object and leaves the
        // reader positioned after it for the caller.
        reader.endObject()

        // Built with the no-argument constructor, so properties whose keys never appeared keep
        // their initial values.
        val result = UserEventArgumentsJson()
        if (applyToAllSet != 0) {
            // The JSON key apply_to_all is stored as allUsers.
            result.allUsers = applyToAll
        }
        if (automationNameSet != 0) {
            result.automationName = automationName
        }
        if (badgeNameSet != 0) {
            result.badgeName = badgeName
        }
        if (branchIdSet != 0) {
            result.branch_id = branchId
        }
        if (branchNameSet != 0) {
            result.branchName = branchName
        }
        if (bundleSet != 0) {
            result.bundle = bundle
        }
        if (bundleNameSet != 0) {
            // bundle_name is stored as paymentInfo, not under a bundle-named property. toJson maps
            // it back the same way.
            result.paymentInfo = bundleName
        }
        if (courseIdSet != 0) {
            result.course_id = courseId
        }
        if (courseNameSet != 0) {
            result.courseName = courseName
        }
        if (domainNameSet != 0) {
            result.domainName = domainName
        }
        if (groupIdSet != 0) {
            result.group_id = groupId
        }
        if (groupNameSet != 0) {
            result.groupName = groupName
        }
        if (mobileAppSet != 0) {
            // mobile_app maps to fromMobileApp. Further down, subscription maps to allCourses and
            // user_level to level.
            result.fromMobileApp = mobileApp
        }
        if (notificationNameSet != 0) {
            result.notificationName = notificationName
        }
        if (reportNameSet != 0) {
            result.reportName = reportName
        }
        if (scoreSet != 0) {
            result.score = score
        }
        if (subscriptionSet != 0) {
            result.allCourses = subscription
        }
        if (unitNameSet != 0) {
            result.unitName = unitName
        }
        if (userLevelSet != 0) {
            result.level = userLevel
        }

        return result
    }

    /**
     * Only non-null values are accepted. A nullable value needs the adapter wrapped with
     * nullSafe(), which handles null before this method runs.
     */
    override fun toJson(writer: JsonWriter, value: UserEventArgumentsJson?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every key is written, whether or not it was present when the object was read. Null
        // properties reach the writer as JSON null, and whether such a key then appears depends on
        // the writer's null-serialization setting.
        writer.beginObject()
        writer.name("apply_to_all")
        nullableBooleanAdapter.toJson(writer, value.allUsers)
        writer.name("automation_name")
        nullableStringAdapter.toJson(writer, value.automationName)
        writer.name("badge_name")
        nullableStringAdapter.toJson(writer, value.badgeName)
        writer.name("branch_id")
        nullableIntAdapter.toJson(writer, value.branch_id)
        writer.name("branch_name")
        nullableStringAdapter.toJson(writer, value.branchName)
        writer.name("bundle")
        nullableBooleanAdapter.toJson(writer, value.bundle)
        writer.name("bundle_name")
        // paymentInfo goes back out as bundle_name, so the key survives a read-then-write round
        // trip.
        nullableStringAdapter.toJson(writer, value.paymentInfo)
        writer.name("course_id")
        nullableIntAdapter.toJson(writer, value.course_id)
        writer.name("course_name")
        nullableStringAdapter.toJson(writer, value.courseName)
        writer.name("domain_name")
        nullableStringAdapter.toJson(writer, value.domainName)
        writer.name("group_id")
        nullableIntAdapter.toJson(writer, value.group_id)
        writer.name("group_name")
        nullableStringAdapter.toJson(writer, value.groupName)
        writer.name("mobile_app")
        nullableBooleanAdapter.toJson(writer, value.fromMobileApp)
        writer.name("notification_name")
        nullableStringAdapter.toJson(writer, value.notificationName)
        writer.name("report_name")
        nullableStringAdapter.toJson(writer, value.reportName)
        writer.name("score")
        nullableIntAdapter.toJson(writer, value.score)
        writer.name("subscription")
        // allCourses is written under subscription, mirroring the mapping used when reading.
        nullableBooleanAdapter.toJson(writer, value.allCourses)
        writer.name("unit_name")
        nullableStringAdapter.toJson(writer, value.unitName)
        writer.name("user_level")
        nullableIntAdapter.toJson(writer, value.level)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 44 is exactly the length of the label: 21 characters of
        // "GeneratedJsonAdapter(", 22 of the class name and 1 closing parenthesis.
        return buildString(44) { append("GeneratedJsonAdapter(UserEventArgumentsJson)") }
    }
}
