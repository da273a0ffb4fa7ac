package com.ixnolor.android.core.platform.data.entities.generated.user.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi adapter for UserEventArgumentsJson. Every field is nullable and optional, so a key missing
 * from the input leaves that property at whatever UserEventArgumentsJson() sets.
 */
class UserEventArgumentsJsonJsonAdapter(moshi: Moshi) : JsonAdapter<UserEventArgumentsJson>() {
    /**
     * selectName returns a key's position in this list, so the order here must match the branch
     * numbers in fromJson. Inserting a name shifts every later index. For example, "course_id" is
     * index 7 and is handled by branch 7.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(*arrayOf(
        "apply_to_all", "automation_name", "badge_name", "branch_id", "branch_name", "bundle", "bundle_name",
        "course_id", "course_name", "domain_name", "group_id", "group_name", "mobile_app", "notification_name",
        "report_name", "score", "subscription", "unit_name", "user_level"
    ))

    /**
     * One adapter is shared by every Boolean field, and the name passed is only the first such
     * field. The String and Int adapters below follow the same pattern.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "apply_to_all")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "automation_name")

    /**
     * Int fields use Moshi's Int adapter, which throws JsonDataException for numbers that do not
     * fit an Int, such as 1.5 or 3000000000. That fails the whole object.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "branch_id")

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
        // The Set flags record whether a key appeared at all. This separates an absent key, which
        // keeps the default, from an explicit JSON null, which stores null.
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
            // -1 means the key is not in options.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped, name first and then value, so extra keys in the
                    // input are ignored rather than failing the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated key is read again, so the last occurrence wins.
                0 -> {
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

        // This consumes the closing brace. Without it, an enclosing reader would still be
        // positioned inside this object.
        reader.endObject()

        val result = UserEventArgumentsJson()
        // Only keys that were present are assigned. Absent ones keep the constructor's value.
        if (applyToAllSet != 0) {
            result.apply_to_all = applyToAll
        }
        if (automationNameSet != 0) {
            result.automation_name = automationName
        }
        if (badgeNameSet != 0) {
            result.badge_name = badgeName
        }
        if (branchIdSet != 0) {
            result.branch_id = branchId
        }
        if (branchNameSet != 0) {
            result.branch_name = branchName
        }
        if (bundleSet != 0) {
            result.bundle = bundle
        }
        if (bundleNameSet != 0) {
            result.bundle_name = bundleName
        }
        if (courseIdSet != 0) {
            result.course_id = courseId
        }
        if (courseNameSet != 0) {
            result.course_name = courseName
        }
        if (domainNameSet != 0) {
            result.domain_name = domainName
        }
        if (groupIdSet != 0) {
            result.group_id = groupId
        }
        if (groupNameSet != 0) {
            result.group_name = groupName
        }
        if (mobileAppSet != 0) {
            result.mobile_app = mobileApp
        }
        if (notificationNameSet != 0) {
            result.notification_name = notificationName
        }
        if (reportNameSet != 0) {
            result.report_name = reportName
        }
        if (scoreSet != 0) {
            result.score = score
        }
        if (subscriptionSet != 0) {
            result.subscription = subscription
        }
        if (unitNameSet != 0) {
            result.unit_name = unitName
        }
        if (userLevelSet != 0) {
            result.user_level = userLevel
        }

        return result
    }

    override fun toJson(writer: JsonWriter, value: UserEventArgumentsJson?) {
        // A null value throws here. Callers that may hold null wrap the adapter with nullSafe(),
        // which writes JSON null instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All nineteen keys are written in options order, null ones included. When the writer's
        // serializeNulls is off, Moshi drops a name whose value is null, so the output then
        // carries only the non-null fields.
        writer.beginObject()
        writer.name("apply_to_all")
        nullableBooleanAdapter.toJson(writer, value.apply_to_all)
        writer.name("automation_name")
        nullableStringAdapter.toJson(writer, value.automation_name)
        writer.name("badge_name")
        nullableStringAdapter.toJson(writer, value.badge_name)
        writer.name("branch_id")
        nullableIntAdapter.toJson(writer, value.branch_id)
        writer.name("branch_name")
        nullableStringAdapter.toJson(writer, value.branch_name)
        writer.name("bundle")
        nullableBooleanAdapter.toJson(writer, value.bundle)
        writer.name("bundle_name")
        nullableStringAdapter.toJson(writer, value.bundle_name)
        writer.name("course_id")
        nullableIntAdapter.toJson(writer, value.course_id)
        writer.name("course_name")
        nullableStringAdapter.toJson(writer, value.course_name)
        writer.name("domain_name")
        nullableStringAdapter.toJson(writer, value.domain_name)
        writer.name("group_id")
        nullableIntAdapter.toJson(writer, value.group_id)
        writer.name("group_name")
        nullableStringAdapter.toJson(writer, value.group_name)
        writer.name("mobile_app")
        nullableBooleanAdapter.toJson(writer, value.mobile_app)
        writer.name("notification_name")
        nullableStringAdapter.toJson(writer, value.notification_name)
        writer.name("report_name")
        nullableStringAdapter.toJson(writer, value.report_name)
        writer.name("score")
        nullableIntAdapter.toJson(writer, value.score)
        writer.name("subscription")
        nullableBooleanAdapter.toJson(writer, value.subscription)
        writer.name("unit_name")
        nullableStringAdapter.toJson(writer, value.unit_name)
        writer.name("user_level")
        nullableIntAdapter.toJson(writer, value.user_level)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 44 is the exact length of the text: 21 for "GeneratedJsonAdapter(", 22 for
        // the class name and 1 for ")".
        return buildString(44) { append("GeneratedJsonAdapter(UserEventArgumentsJson)") }
    }
}
